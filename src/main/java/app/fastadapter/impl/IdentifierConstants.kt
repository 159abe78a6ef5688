/*
 * Exposes a single integer constant, startId, equal to 0, through a companion object.
 */
package app.fastadapter.impl

interface IdentifierConstants {

    companion object {

        const val startId = 0
    }
}
