/*
 * Sealed set of message-list UI events, each carrying the PushMessage list to show.
 * ShowMsgListEvent and ShowErrorEvent record their creation time and include it in equals,
 * hashCode and toString, while ShowEmptyEvent compares by list alone.
 */
package com.norvavel.translate

import com.tools.pay.entity.PushMessage

sealed class MessageListEvent {
    class ShowMsgListEvent(
        val list: List<PushMessage>,
        val isNoMoreData: Boolean
    ) : MessageListEvent() {

        /**
         * Because equals compares this creation time, two events with equal list and flag are
         * distinct unless built in the same millisecond, so equality-based deduplication keeps
         * both.
         */
        private val timestamp = System.currentTimeMillis()

        override fun toString(): String {
            return "ShowMsgList(mList=$list, isNoMoreData=$isNoMoreData, time=$timestamp)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowMsgListEvent) return false

            if (list != other.list) return false
            if (isNoMoreData != other.isNoMoreData) return false
            if (timestamp != other.timestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = list.hashCode()
            // Folds in the flag as 1 or 0, then the timestamp, covering the same three fields
            // equals checks so equal events hash equally.
            result = 31 * result + (if (isNoMoreData) 1 else 0)
            result = 31 * result + timestamp.hashCode()
            return result
        }
    }

    class ShowEmptyEvent(
        val list: List<PushMessage>,
    ) : MessageListEvent() {

        override fun toString(): String {
            return "ShowEmptyEvent(mList=$list)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowEmptyEvent) return false

            // Only the list is compared, so two empty events with equal lists are equal and can be
            // deduplicated.
            if (list != other.list) return false

            return true
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }
    }

    /**
     * isNoMoreData defaults to true and is private, so outside code can't read it, yet it still
     * takes part in equals, hashCode and toString.
     */
    class ShowErrorEvent(
        val list: List<PushMessage>,
        private val isNoMoreData: Boolean = true
    ) : MessageListEvent() {

        private val timestamp = System.currentTimeMillis()

        override fun toString(): String {
            return "ShowErrorEvent(mList=$list, isNoMoreData=$isNoMoreData, time=$timestamp)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowErrorEvent) return false

            if (list != other.list) return false
            if (isNoMoreData != other.isNoMoreData) return false
            if (timestamp != other.timestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = list.hashCode()
            result = 31 * result + (if (isNoMoreData) 1 else 0)
            result = 31 * result + timestamp.hashCode()
            return result
        }
    }
}
