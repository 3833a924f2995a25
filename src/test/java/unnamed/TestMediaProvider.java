/*
 * Keeps rows in an in-memory SQLite table and each row's bytes in a cache file named by the row
 * id, so the id links a row to its file. Collection uris list rows of one kind, while item uris
 * (with an id appended) reach a single row. Insert hands back an item uri, which openFile, update
 * and delete then use.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * The media provider the tests register under the "media" authority (Robolectric has none): one
 * table of images and videos with the MediaStore columns the app reads, files kept in the app's
 * cache folder, pending rows hidden from collection queries, relative paths stored with their
 * trailing slash and dates in seconds, as MediaStore keeps them.
 */
public class TestMediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each provider instance starts with an empty
        // table.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, _display_name TEXT,"
                + " mime_type TEXT, relative_path TEXT, date_modified INTEGER, is_pending INTEGER DEFAULT 0)");
        return true;
    }

    private static String kind(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    /**
     * An item uri has the row id appended, e.g. .../images/media/7 has four segments.
     */
    private static boolean isItem(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() > 3;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String path = row.getAsString("relative_path");
        // "DCIM/App" is stored as "DCIM/App/", while a null path is left unset.
        if (path != null && !path.endsWith("/")) {
            row.put("relative_path", path + "/");
        }
        row.put("kind", kind(uri));
        row.put("date_modified", System.currentTimeMillis() / 1000L);
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (isItem(uri)) {
            return db.query("files", projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
        }
        // The kind fills placeholder 0, so the caller's args shift by one: a selection
        // "relative_path = ?" with one arg gives whereArgs [kind, path].
        String where = "kind = ? AND is_pending = 0" + (selection != null ? " AND (" + selection + ")" : "");
        String[] whereArgs = new String[1 + (args != null ? args.length : 0)];
        whereArgs[0] = kind(uri);
        if (args != null) {
            System.arraycopy(args, 0, whereArgs, 1, args.length);
        }
        return db.query("files", projection, where, whereArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // The row is chosen only by the uri's last segment; selection and args are not used.
        return db.update("files", values, "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        file(uri).delete();
        return db.delete("files", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private File file(Uri uri) {
        return new File(getContext().getCacheDir(), "media_" + uri.getLastPathSegment());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        try {
            // Creating the file if it is missing lets a new row be opened in any mode; an
            // IOException becomes the FileNotFoundException this method may throw.
            file.createNewFile();
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
