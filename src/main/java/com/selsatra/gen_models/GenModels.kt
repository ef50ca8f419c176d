package com.selsatra.gen_models

import android.content.Context
import androidx.room.Room

/** The app's context and the Room database the generated models are stored in; set by App at start. */
object GenModels {
    lateinit var context: Context
        private set

    lateinit var db: RoomConf
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        // Main-thread reads are allowed: ModelMember.getMe() is called on the main thread.
        db = Room.databaseBuilder(this.context, RoomConf::class.java, "gen_models.db")
            .allowMainThreadQueries()
            .build()
    }
}
