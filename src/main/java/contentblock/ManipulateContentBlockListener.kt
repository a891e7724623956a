package contentblock

/**
 * Handed to the block factory by the screen that shows the blocks.
 */
interface ManipulateContentBlockListener
