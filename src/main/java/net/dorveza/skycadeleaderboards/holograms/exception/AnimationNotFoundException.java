/*
 * Checked exception carrying no message or state, so callers must catch or declare it.
 */
package net.dorveza.skycadeleaderboards.holograms.exception;

public class AnimationNotFoundException extends Exception {
}
