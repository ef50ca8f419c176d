/*
 * Stores and reads chat dialogs in Realm. There is one set of methods for direct chats and a
 * parallel set for group chats, each keyed by chatId. Every write opens its own Realm instance,
 * runs one transaction and closes the instance, so a write can be called from any thread. The read
 * methods instead build Flowables on realmMainThread, a single instance opened when the object is
 * built, and emit detached copies each time the Realm changes. Full saves replace a dialog and its
 * nested objects, while the list saves append messages to an existing dialog.
 */
package me.fenveto.core_selsatra.data.local.db;

import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.autogen.annotations.AutoInjectProvide;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmList;

import me.fenveto.core_selsatra.data.local.models.chat.MessageDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessageGroup;
import me.fenveto.core_selsatra.data.local.models.chat.MessagesDialogDirect;
import me.fenveto.core_selsatra.data.local.models.chat.MessagesDialogGroup;
import me.fenveto.core_selsatra.kotlin.App;

@AutoInjectAppComponent
@AutoInjectProvide
public class DbHelperChat {
    /**
     * Opened once on the thread that constructs this object. Realm instances are confined to their
     * thread, so the Flowables built on it must be subscribed on that same thread.
     */
    private final Realm realmMainThread = Realm.getDefaultInstance();
    //Dagger(Dependency Injection): Nạp các lớp được đánh dấu @Inject vào biến tương ứng
    public DbHelperChat() {
        // Fills this object's injected dependencies from the app component, so the component must
        // already exist when the first instance is built.
        App.getAppComponent().inject(this);
    }

    /**
     * Replaces the whole stored direct dialog with the given one inside a single transaction. Old
     * nested rows are removed first so no stale users, attachments or link objects remain, and
     * then the new object graph is copied in.
     */
    public void saveMessagesDialogDirectDb(MessagesDialogDirect messagesDialogDirect) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                MessagesDialogDirect storedDialog = realm1.where(MessagesDialogDirect.class)
                        .equalTo("chatId", messagesDialogDirect.getChatId()).findFirst();
                // Realm does not cascade deletes, so each message's referenced objects are removed
                // by hand before the messages themselves. Deleting the list first would leave
                // those objects unreachable but still stored.
                if (storedDialog != null) {
                    if (storedDialog.getMessagesDirect() != null) {
                        for (MessageDirect message : storedDialog.getMessagesDirect()) {
                            if (message.getUser() != null) message.getUser().deleteFromRealm();
                            if (message.getMessageAttachmentDirect() != null)
                                message.getMessageAttachmentDirect().deleteAllFromRealm();
                            if (message.getMessageLinkNews() != null)
                                message.getMessageLinkNews().deleteFromRealm();
                            if (message.getMessageLinkPoll() != null)
                                message.getMessageLinkPoll().deleteFromRealm();
                            if (message.getMessageLinkEvent() != null)
                                message.getMessageLinkEvent().deleteFromRealm();
                            if (message.getMessageLinkForum() != null)
                                message.getMessageLinkForum().deleteFromRealm();
                            if (message.getMessageLinkAgenda() != null)
                                message.getMessageLinkAgenda().deleteFromRealm();
                        }
                        // Deletion waits until the loop ends, because removing messages while
                        // iterating the same list would invalidate the elements still being read.
                        storedDialog.getMessagesDirect().deleteAllFromRealm();
                    }
                    storedDialog.deleteFromRealm();
                }
                // Runs whether or not an old dialog existed, so a new chatId is simply inserted.
                realm1.copyToRealmOrUpdate(messagesDialogDirect);
            });
        }
    }

    /**
     * Appends messages to the dialog for chatId, or creates the dialog when none exists. For
     * example, a stored dialog with 3 messages given a list of 2 ends with 5 entries, and nothing
     * already stored is removed.
     */
    public void saveMessageDialogDirectDb(RealmList<MessageDirect> messagesDirect, String chatId) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                MessagesDialogDirect messagesDialog = realm1.where(MessagesDialogDirect.class)
                        .equalTo("chatId", chatId).findFirst();
                if (messagesDialog != null) messagesDialog.getMessagesDirect().addAll(messagesDirect);
                else messagesDialog = new MessagesDialogDirect(chatId, messagesDirect);
                realm1.copyToRealmOrUpdate(messagesDialog);
            });
        }
    }

    /**
     * Overwrites one message only if a message with the same id is already stored. An id that is
     * not found writes nothing, so this method never adds new messages.
     */
    public void updateMessageDialogDirectDb(MessageDirect messageDirect) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                MessageDirect realmMessageDirect = realm1.where(MessageDirect.class)
                        .equalTo("id", messageDirect.getId()).findFirst();
                if (realmMessageDirect != null) {
                    realm1.copyToRealmOrUpdate(messageDirect);
                }
            });
        }
    }

    /**
     * Emits the direct dialog each time the Realm changes. A missing dialog becomes a new
     * unmanaged placeholder, which passes the filter only if its message list is non-null.
     * copyFromRealm detaches each emitted dialog so callers can keep it after the Realm changes
     * again.
     */
    public Flowable<MessagesDialogDirect> getMessagesDialogDirectDb(String chatId) {
        return realmMainThread.asFlowable()
                .map(realm -> {
                    MessagesDialogDirect dialog = realm.where(MessagesDialogDirect.class)
                            .equalTo("chatId", chatId).findFirst();
                    if (dialog == null) dialog = new MessagesDialogDirect();
                    return dialog;
                })
                .filter(messagesDialogDirect -> messagesDialogDirect.getMessagesDirect() != null)
                .map(realmMainThread::copyFromRealm);
    }

    /**
     * Group counterpart of the direct full save. It clears each stored message's user and
     * attachments, then the messages and the dialog, before copying the new dialog in.
     */
    public void saveMessagesDialogGroupDb(MessagesDialogGroup messagesDialogGroup) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                MessagesDialogGroup storedDialog = realm1.where(MessagesDialogGroup.class)
                        .equalTo("chatId", messagesDialogGroup.getChatId()).findFirst();
                if (storedDialog != null) {
                    if (storedDialog.getMessagesGroup() != null) {
                        for (MessageGroup message : storedDialog.getMessagesGroup()) {
                            if (message.getUser() != null) message.getUser().deleteFromRealm();
                            if (message.getMessageAttachmentGroup() != null)
                                message.getMessageAttachmentGroup().deleteAllFromRealm();
                        }
                        storedDialog.getMessagesGroup().deleteAllFromRealm();
                    }
                    storedDialog.deleteFromRealm();
                }
                realm1.copyToRealmOrUpdate(messagesDialogGroup);
            });
        }
    }

    /**
     * Same append-or-create rule as the direct list save, applied to group messages.
     */
    public void saveMessageDialogGroupDb(RealmList<MessageGroup> messagesGroup, String chatId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                MessagesDialogGroup messagesDialog = r.where(MessagesDialogGroup.class)
                        .equalTo("chatId", chatId).findFirst();
                if (messagesDialog != null) messagesDialog.getMessagesGroup().addAll(messagesGroup);
                else messagesDialog = new MessagesDialogGroup(chatId, messagesGroup);
                r.copyToRealmOrUpdate(messagesDialog);
            });
        }
    }

    /**
     * Writes the group message only when its id already exists; unknown ids are ignored.
     */
    public void updateMessageDialogGroupDb(MessageGroup messageGroup) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                MessageGroup realmMessageGroup = realm1.where(MessageGroup.class)
                        .equalTo("id", messageGroup.getId()).findFirst();
                if (realmMessageGroup != null) {
                    realm1.copyToRealmOrUpdate(messageGroup);
                }
            });
        }
    }

    /**
     * Same emit-on-change pattern as the direct dialog stream, applied to group dialogs.
     */
    public Flowable<MessagesDialogGroup> getMessagesDialogGroupDb(String chatId) {
        return realmMainThread.asFlowable()
                .map(realm -> {
                    MessagesDialogGroup dialog = realm.where(MessagesDialogGroup.class)
                            .equalTo("chatId", chatId).findFirst();
                    if (dialog == null) dialog = new MessagesDialogGroup();
                    return dialog;
                })
                .filter(messagesDialogGroup -> messagesDialogGroup.getMessagesGroup() != null)
                .map(realmMainThread::copyFromRealm);
    }

    /**
     * Removes the group dialog for chatId together with its messages and each message's user. A
     * chatId with no stored dialog leaves the Realm unchanged.
     */
    public void deleteMessagesDialogGroupDb(String chatId) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                MessagesDialogGroup messagesDialogGroup = realm1.where(MessagesDialogGroup.class)
                        .equalTo("chatId", chatId).findFirst();
                if (messagesDialogGroup != null) {
                    if (messagesDialogGroup.getMessagesGroup() != null) {
                        for (MessageGroup message :
                                messagesDialogGroup.getMessagesGroup()) {
                            if (message.getUser() != null) message.getUser().deleteFromRealm();
                        }
                        messagesDialogGroup.getMessagesGroup().deleteAllFromRealm();
                    }
                    messagesDialogGroup.deleteFromRealm();
                }
            });
        }
    }

    /**
     * Returns true only when no dialog row exists for chatId. A stored dialog with zero messages
     * counts as not empty.
     */
    public boolean isEmptyMessagesDialogDirectDb(String chatId) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            MessagesDialogDirect dialog = realm.where(MessagesDialogDirect.class)
                    .equalTo("chatId", chatId).findFirst();
            return dialog == null;
        }
    }

    /**
     * Same existence check, applied to group dialogs.
     */
    public boolean isEmptyMessagesDialogGroupDb(String chatId) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            MessagesDialogGroup dialog = realm.where(MessagesDialogGroup.class)
                    .equalTo("chatId", chatId).findFirst();
            return dialog == null;
        }
    }
}
