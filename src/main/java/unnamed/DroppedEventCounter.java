/*
 * Multi-role object whose fields mean different things for each entry point. apply adds a
 * dropped-event count to the log_event_dropped table for one source and reason. execute schedules
 * a next call time through an event store transaction, and invoke forwards the stored values to a
 * listener helper chosen by kind. Callers must pass a key and value of the types the chosen method
 * casts to.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DroppedEventCounter implements TransactionFunction, GuardedSection, com.applovin.exoplayer2.l.p.a, com.yandex.mobile.ads.impl.bl0.a {
    public final int kind;
    public final Object key;
    public final Object value;
    public final long eventCount;

    public DroppedEventCounter(Object key, Object value, long eventCount, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
        this.eventCount = eventCount;
    }

    /**
     * Expects an SQLiteDatabase; key is the log source string and value a DropReason whose code
     * fills the reason column.
     */
    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        int reason = ((DropReason) this.value).code;
        String reasonText = Integer.toString(reason);
        String[] selectionArgs = new String[]{(String) this.key, reasonText};
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", selectionArgs);

        boolean exists;
        // Only whether a row exists matters, and the cursor is closed in finally even if getCount
        // throws.
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }

        long count = this.eventCount;
        // A new source and reason pair gets a fresh row holding the count; an existing row is
        // increased in place, so a stored 5 plus an eventCount of 3 becomes 8.
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", (String) this.key);
            values.put("reason", Integer.valueOf(reason));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", (String) null, values);
        } else {
            StringBuilder sql = new StringBuilder("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ");
            sql.append(count);
            sql.append(" WHERE log_source = ? AND reason = ?");
            database.execSQL(sql.toString(), new String[]{(String) this.key, Integer.toString(reason)});
        }

        return null;
    }

    /**
     * Here key is an EventUploader, value a TransportTarget and eventCount a delay: a clock time
     * of 1000 plus 500 stores 1500 as the next call time.
     */
    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) this.key;
        long nextCallTime = uploader.clock.getTime() + this.eventCount;
        EventStore store = (EventStore) uploader.eventStore;
        TransportTarget target = (TransportTarget) this.value;
        store.getClass();
        store.inTransaction(new NextCallTimeUpdate(nextCallTime, target));
        return null;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 2 hands key, value and count to static helper r; every other kind goes to b0.
        switch (this.kind) {
            case 2: {
                long count = this.eventCount;
                com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
                com.applovin.exoplayer2.a.a.r((com.applovin.exoplayer2.a.b.a) this.key, this.value, count, analyticsListener);
                return;
            }
            default: {
                long count = this.eventCount;
                com.yandex.mobile.ads.impl.ua eventListener = (com.yandex.mobile.ads.impl.ua) listener;
                com.yandex.mobile.ads.impl.zu.b0((com.yandex.mobile.ads.impl.ua.a) this.key, this.value, count, eventListener);
                return;
            }
        }
    }
}
