/*
 * Checks DatabaseHelper and NotificationController against the database bundled with the app.
 * Categories come back with their hymn counts as strings. Adding an unknown hymn, or adding to an
 * unknown table, leaves the favourite and recent lists empty. An upgrade rebuilds the hymn data
 * and drops favourites, and notifications move from unread to read before being deleted.
 */
package valnolor.churchhymnal.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the screens do not show of the bundled database, and the notification store. */
@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseHelper(context)

    @Test
    fun categoriesCountTheirHymns() {
        assertEquals(
            listOf("Praise" to "3", "Prayer" to "2", "Christmas" to "1"),
            db.getCategories().map { it.category to it.count }
        )
    }

    @Test
    fun unknownHymnOrTableAddsNothing() {
        // Hymn 999 is not in the bundled data, and tbl_other is neither favourites nor recents, so
        // neither call may show up in either list.
        db.addTo("999", "CH", "tbl_favourite")
        db.addTo("4", "CH", "tbl_other")
        assertTrue(db.getFavourites(false).isEmpty())
        assertTrue(db.getRecent(false).isEmpty())
    }

    @Test
    fun versionChangeReloadsTheBundledData() {
        db.addTo("4", "CH", "tbl_favourite")
        // The hymn table is emptied first, so the upgrade must rebuild it from the bundled data.
        // Afterwards there are six hymns and the favourite added above is gone.
        db.writableDatabase.execSQL("DELETE FROM tbl_hymns")
        db.onUpgrade(db.writableDatabase, 7, 8)
        assertTrue(db.getFavourites(false).isEmpty())
        assertEquals(6, db.getHymns().size)
    }

    @Test
    fun notificationsInsertReadAndDelete() {
        // NotificationController is given the context before any insert; the later calls go
        // through it without one.
        NotificationController.notification(context)
        val first = NotificationController.insertData("Advent", "Advent hymns added", "")
        // One without an image.
        NotificationController.insertData("Lent", "Lent hymns added", null)
        assertEquals(setOf("Advent", "Lent"), NotificationController.getUnreadNotifications().map { it.title }.toSet())

        // insertData returns an id for the row. Marking the first row as read leaves only Lent
        // unread, while getNotifications still returns both rows.
        NotificationController.updateStatus(first, true)
        assertEquals(listOf("Lent"), NotificationController.getUnreadNotifications().map { it.title })
        assertEquals(2, db.getNotifications().size)

        NotificationController.deleteAllNotifications()
        assertTrue(db.getNotifications().isEmpty())
    }
}
