// Stand-in for DorvezaCore's SubCommand: marks a command that is reached through its parent, not the command map.
package net.dorveza.DorvezaCore.utility.command.addons;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SubCommand {}
