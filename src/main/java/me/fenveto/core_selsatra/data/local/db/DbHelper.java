package me.fenveto.core_selsatra.data.local.db;

import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.autogen.annotations.AutoInjectProvide;

import io.realm.Realm;

import javax.inject.Inject;

import me.fenveto.core_selsatra.kotlin.App;

/**
 * Hands out the chat and events helpers, which the app component fills in when this object is
 * built.
 */
@AutoInjectAppComponent
@AutoInjectProvide
public class DbHelper {
    @Inject DbHelperChat dbHelperChat;
    @Inject DbHelperEvents dbHelperEvents;

    public DbHelper() {
        App.getAppComponent().inject(this);
        //Dagger(Dependency Injection): Nạp các lớp được đánh dấu @Inject vào biến tương ứng
    }

    public DbHelperChat getDbHelperChat() {
        return dbHelperChat;
    }

    public DbHelperEvents getDbHelperEvents() {
        return dbHelperEvents;
    }

    /**
     * Deletes every object of every model in the default Realm in one transaction; the instance is
     * closed even if the transaction throws.
     */
    public void deleteAllDataDb(){
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> realm1.deleteAll());
        }
    }
}
