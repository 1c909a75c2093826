/*
 * Aliases that let code in y2 use the listener types from handlers under these names.
 */
package y2

// NadaActivity's names of the recorder screens' listeners.
typealias ButtonClickListener = handlers.ButtonClickListener
typealias PlayerClickListener = handlers.PlayerClickListener
typealias AnimationEndListener = handlers.AnimationEndListener
