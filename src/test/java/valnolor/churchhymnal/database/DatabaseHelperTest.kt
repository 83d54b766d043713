package valnolor.churchhymnal.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bundled database as the screens query it (J19), and the notification store (J16). */
@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = DatabaseHelper(context)

    @Test
    fun hymnsComeInNumberOrTitleOrder() {
        assertEquals(listOf("1", "1", "2", "3", "4", "5"), db.getHymns(1).map { it.hymnNo })
        assertEquals(
            listOf("CH 5", "CS 3", "CH 1", "SH 1", "SH 2", "CH 4"),
            db.getHymns(2).map { it.hymnNick }
        )
        val anonymous = db.getHymns().single { it.hymnNick == "CS 3" }
        assertEquals(null, anonymous.hymnAuthor)
    }

    @Test
    fun hymnsByCategoryAndAuthor() {
        assertEquals(listOf("CS 3", "SH 1", "CH 4"), db.getHymnsByCategory("1").map { it.hymnNick })
        assertEquals(listOf("CH 1", "SH 2"), db.getHymnsByAuthor(2).map { it.hymnNick })
        assertEquals("Charles Wesley", db.getHymnsByAuthor(2)[0].hymnAuthor)
    }

    @Test
    fun categoriesCountTheirHymns() {
        assertEquals(
            listOf("Praise" to "3", "Prayer" to "2", "Christmas" to "1"),
            db.getCategories().map { it.category to it.count }
        )
    }

    @Test
    fun authorsAndCanticlesAreSortedByName() {
        assertEquals(listOf("Charles Wesley", "Isaac Watts", "John Newton"), db.getAuthors().map { it.author })
        assertEquals("1707 - 1788", db.getAuthors()[0].bd)
        assertEquals(listOf("2", "1"), db.getCanticles().map { it.id })
    }

    @Test
    fun favouritesAddListAndRemove() {
        db.addTo("4", "CH", "tbl_favourite")
        db.addTo("5", "CH", "tbl_favourite")
        db.addTo("2", "SH", "tbl_favourite")
        assertTrue(db.isFavourite("4", "CH"))
        assertEquals(listOf("2", "5", "4"), db.getFavourites(false).map { it.hymnNo })
        assertEquals(listOf("2", "5"), db.getFavourites(true, 2).map { it.hymnNo })

        db.removeFavourite("5", "CH")
        assertEquals(listOf("2", "4"), db.getFavourites(false).map { it.hymnNo })
        db.removeFavouriteRange(db.getFavourites(false))
        assertFalse(db.isFavourite("4", "CH"))

        db.addTo("4", "CH", "tbl_favourite")
        db.removeAllFavourite()
        assertTrue(db.getFavourites(false).isEmpty())
    }

    @Test
    fun reopenedRecentMovesToTheTop() {
        db.addTo("4", "CH", "tbl_recent")
        db.addTo("5", "CH", "tbl_recent")
        db.addTo("2", "SH", "tbl_recent")
        db.addTo("4", "CH", "tbl_recent")
        assertEquals(listOf("4", "2", "5"), db.getRecent(false).map { it.hymnNo })
        assertEquals(listOf("4"), db.getRecent(true, 1).map { it.hymnNo })
        assertTrue(db.getRecentByHymnNo("5"))

        db.removeRecent("2", "SH")
        db.removeRecentRange(db.getRecent(false).filter { it.hymnNo == "5" })
        assertEquals(listOf("4"), db.getRecent(false).map { it.hymnNo })
        db.removeAllRecent()
        assertFalse(db.getRecentByHymnNo("4"))
    }

    @Test
    fun unknownHymnOrTableAddsNothing() {
        db.addTo("999", "CH", "tbl_favourite")
        db.addTo("4", "CH", "tbl_other")
        assertTrue(db.getFavourites(false).isEmpty())
        assertTrue(db.getRecent(false).isEmpty())
    }

    @Test
    fun versionChangeReloadsTheBundledData() {
        db.addTo("4", "CH", "tbl_favourite")
        db.writableDatabase.execSQL("DELETE FROM tbl_hymns")
        db.onUpgrade(db.writableDatabase, 7, 8)
        assertTrue(db.getFavourites(false).isEmpty())
        assertEquals(6, db.getHymns().size)
    }

    @Test
    fun notificationsInsertReadAndDelete() {
        NotificationController.notification(context)
        val first = NotificationController.insertData("Advent", "Advent hymns added", "")
        NotificationController.insertData("Lent", "Lent hymns added", "")
        assertEquals(setOf("Advent", "Lent"), NotificationController.getUnreadNotifications().map { it.title }.toSet())

        NotificationController.updateStatus(first, true)
        assertEquals(listOf("Lent"), NotificationController.getUnreadNotifications().map { it.title })
        assertEquals(2, db.getNotifications().size)

        NotificationController.deleteAllNot()
        assertTrue(db.getNotifications().isEmpty())
    }
}
