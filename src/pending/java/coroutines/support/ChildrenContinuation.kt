/*
 * Emits each child handle of the transaction's current state: a lone ChildHandleNode emits its
 * child, and TerminalQueries walks its circular list until it returns to the head, emitting only
 * ChildHandleNode entries.
 */
package coroutines.support

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import sequences.UpdateLastPointsTransaction

public suspend fun UpsertUnitTransaction.children(collector: UpdateLastPointsTransaction) {
    when(val state=currentState()) {
        is ChildHandleNode -> collector.emit(state.child)
        is TerminalQueries -> {
            val list = state.list() ?: return
            var node = list.next() as LockFreeLinkedListNode
            while (node != list) {
                when(node) {
                    is ChildHandleNode -> collector.emit(node.child)
                }
                node = node.nextNode
            }
        }
    }
}
