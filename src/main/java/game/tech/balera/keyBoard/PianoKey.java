package game.tech.balera.keyBoard;

/**
 * A key of this package's keyboard, as its KeyListener names it.
 */
public abstract class PianoKey extends piano.PianoKey {
}
