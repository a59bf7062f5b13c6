/*
 * A band of height rows starting at row y; treesPositions lists tree columns.
 */
package model

class Room(var y: Int, var height: Int) {
    var treesPositions: List<Int> = emptyList()
}
