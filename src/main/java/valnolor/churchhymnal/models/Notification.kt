package valnolor.churchhymnal.models

/**
 * This data class represents the Notification
 */
data class Notification(
        /**
         * Id of the message
         */
        val id: Int,

        /**
         * Title of the message
         */
        val title: String,

        /**
         * Message details
         */
        val message: String,

        /**
         * Image accompanying the notification
         */
        val img: String,

        /**
         * Flag to determine if the message is unread.
         */
        val isUnRead: Boolean = false
)
