package valnolor.churchhymnal.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import valnolor.churchhymnal.models.Notification

object NotificationController {

    private var mDb: SQLiteDatabase? = null

    private val read = "read"
    private val unread = "unread"


    /**
     * Every other method dereferences mDb with !!, so this must run first; a null context throws
     * here.
     */
    fun notification(context: Context?) {
        mDb = DatabaseHelper(context!!).readableDatabase
    }

    fun insertData(title: String?, message: String?, imgUrl: String?): Int {
        val cv = ContentValues()
        cv.put("title", title)
        cv.put("message", message)
        cv.put("img", imgUrl)
        cv.put("read", unread)

        // insert returns the new row id, or -1 on failure, narrowed to Int.
        return mDb!!.insert("tbl_notifications", null, cv).toInt()
    }

    fun getUnreadNotifications(): ArrayList<Notification> {
        val projection = arrayOf("id", "title", "message", "img", "read")
        val cursor = mDb!!.query(
            "tbl_notifications",
            projection,
            "read=?",
            arrayOf(unread),
            null,
            null,
            "_id DESC"
        )
        return getNotifications(cursor)
    }

    private fun getNotifications(c: Cursor): ArrayList<Notification> {
        val itemList = ArrayList<Notification>()

        try {
            if (c.moveToFirst()) {
                do {
                    val id = c.getInt(c.getColumnIndexOrThrow("id"))
                    val title = c.getString(c.getColumnIndexOrThrow("title"))
                    val message = c.getString(c.getColumnIndexOrThrow("message"))
                    // true while the stored status is anything other than "read"
                    val notRead = c.getString(c.getColumnIndexOrThrow("read")) != read
                    val img = c.getString(c.getColumnIndexOrThrow("img"))
                    // A null title or message in any row throws, so one bad row aborts the whole
                    // list; a notification stored without an image gets "".
                    itemList.add(
                        Notification(id, title!!, message!!, img.orEmpty(), notRead)
                    )
                } while (c.moveToNext())
            }
        } finally {
            // The cursor is closed here, even when a row throws, so callers hand it over and must
            // not reuse it.
            c.close()
        }
        return itemList
    }

    fun updateStatus(itemId: Int, isRead: Boolean) {
        val value = if (isRead) read else unread
        val cv = ContentValues()
        cv.put("read", value)

        val selection = "_id=?"
        val selectionArgs = arrayOf(itemId.toString())
        mDb!!.update("tbl_notifications", cv, selection, selectionArgs)
    }

    fun deleteAllNotifications() {
        // Removes every row, read or unread.
        mDb!!.delete("tbl_notifications", null, null)
    }
}
