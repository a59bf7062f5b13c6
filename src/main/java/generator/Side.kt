/*
 * Four sides in clockwise order, so opposite sides are two ordinals apart.
 */
package generator

enum class Side { LEFT, TOP, RIGHT, BOTTOM }
