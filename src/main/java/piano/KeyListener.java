package piano;

/**
 * What a keyboard's setKeyListener takes; each keyboard's own listener type extends it with the
 * event for its keys.
 */
public interface KeyListener {
}
