package model

/** The inner cell beside the wall where the passage to the next level opens. */
data class Exit(val x: Int, val y: Int)
