package generator

/** Sizes count the border walls; a tree is treeSize wide and high. */
class ConstantsConfig(
    val levelWidth: Int = 21,
    val levelHeight: Int = 22,
    val roomsCount: Int = 4,
    val treeSize: Int = 2
)
