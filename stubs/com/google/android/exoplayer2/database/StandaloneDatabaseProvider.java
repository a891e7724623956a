// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves: it plays nothing.
package com.google.android.exoplayer2.database;

import android.content.Context;

/** Keeps the context only; opens no database. */
public final class StandaloneDatabaseProvider implements DatabaseProvider {
    private final Context context;

    public StandaloneDatabaseProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
