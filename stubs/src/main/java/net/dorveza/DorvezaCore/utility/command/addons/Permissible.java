// Stand-in for DorvezaCore's Permissible: a command that needs the permission it names.
package net.dorveza.DorvezaCore.utility.command.addons;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Permissible {
    String value();
}
