package app.input.event

/**
 * An input event that a view receives, such as a rotary scroll.
 */
interface InputEvent
