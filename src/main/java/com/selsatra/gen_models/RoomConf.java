/*
 * Declares the Room database's DAO getters, and GenModels.init builds the database instance from
 * this class. The store helpers reach each DAO as a Kotlin property, for example db.daoModelMember
 * for getDaoModelMember(), so renaming a getter breaks those calls. The getters only give access;
 * every query lives in the DAO that a getter returns.
 */
package com.selsatra.gen_models;

import androidx.room.RoomDatabase;

/**
 * The app's Room database: one DAO getter per table, in table creation order. RoomConf_Impl
 * implements them; the schema itself lives there.
 */
public abstract class RoomConf extends RoomDatabase {
    /**
     * Used by ModelMemberLocation.createOrUpdate and findByLocationUserId, which key rows by
     * locationUserId.
     */
    public abstract DaoModelMemberLocation getDaoModelMemberLocation();

    /**
     * Returns a DAO with no methods, built by the empty DaoModelUserHL_Impl.
     */
    public abstract DaoModelUserHL getDaoModelUserHL();

    public abstract DaoModelNewsFeed getDaoModelNewsFeed();

    public abstract DaoModelNewsFeedForumCategory getDaoModelNewsFeedForumCategory();

    public abstract DaoModelNewsFeedNewsChapter getDaoModelNewsFeedNewsChapter();

    public abstract DaoModelNewsFeedNewsTag getDaoModelNewsFeedNewsTag();

    public abstract DaoModelNewsFeedPollAnswer getDaoModelNewsFeedPollAnswer();

    public abstract DaoModelNewsFeedUser getDaoModelNewsFeedUser();

    public abstract DaoModelNewsFeedUpload getDaoModelNewsFeedUpload();

    public abstract DaoModelResource getDaoModelResource();

    public abstract DaoModelResourceUpload getDaoModelResourceUpload();

    public abstract DaoModelAgenda getDaoModelAgenda();

    public abstract DaoModelAgendaPoll getDaoModelAgendaPoll();

    public abstract DaoModelAgendaPollUser getDaoModelAgendaPollUser();

    public abstract DaoModelAgendaPollAnswer getDaoModelAgendaPollAnswer();

    public abstract DaoModelAgendaRating getDaoModelAgendaRating();

    public abstract DaoModelAgendaSpeaker getDaoModelAgendaSpeaker();

    public abstract DaoModelAgendaUpload getDaoModelAgendaUpload();

    public abstract DaoModelAgendaAnswerQuestion getDaoModelAgendaAnswerQuestion();

    /**
     * ModelMember.createOrUpdate uses this DAO together with the next four in one transaction: the
     * member row first, then its card, addresses, chapters and custom row under its uid.
     */
    public abstract DaoModelMember getDaoModelMember();

    /**
     * Holds a member's single card row, whose uid and foreignUid are both the member's uid.
     */
    public abstract DaoModelMemberCard getDaoModelMemberCard();

    /**
     * Address rows carry uids "<member uid>:<index>" and are cleared as a group before each save.
     */
    public abstract DaoModelMemberAddress getDaoModelMemberAddress();

    public abstract DaoModelMemberChapter getDaoModelMemberChapter();

    public abstract DaoModelMemberCustom getDaoModelMemberCustom();

    public abstract DaoModelReplies getDaoModelReplies();

    public abstract DaoModelRepliesChildren getDaoModelRepliesChildren();

    public abstract DaoModelRepliesUser getDaoModelRepliesUser();

    public abstract DaoModelEventLink getDaoModelEventLink();

    public abstract DaoModelPodcast getDaoModelPodcast();

    public abstract DaoModelPodcastUpload getDaoModelPodcastUpload();

    public abstract DaoModelEventUser getDaoModelEventUser();

    public abstract DaoModelEventUserAddress getDaoModelEventUserAddress();

    public abstract DaoModelCategoryResource getDaoModelCategoryResource();

    /**
     * Backs ModelSettingsApi, whose rows use their name as uid.
     */
    public abstract DaoModelSettingsApi getDaoModelSettingsApi();

    public abstract DaoModelEventSpeaker getDaoModelEventSpeaker();

    public abstract DaoModelEventFile getDaoModelEventFile();

    public abstract DaoModelEventFileUpload getDaoModelEventFileUpload();

    public abstract DaoModelDiscussionReply getDaoModelDiscussionReply();

    /**
     * ModelChatGroup.replaceType uses this DAO and the next three in one transaction to swap all
     * chats of a type at once.
     */
    public abstract DaoModelChatGroup getDaoModelChatGroup();

    public abstract DaoModelChatGroupUser getDaoModelChatGroupUser();

    /**
     * One last-message row per chat, stored under the chat's uid.
     */
    public abstract DaoModelChatGroupLastMessage getDaoModelChatGroupLastMessage();

    public abstract DaoModelChatGroupLastMessageUser getDaoModelChatGroupLastMessageUser();

    public abstract DaoModelBookmark getDaoModelBookmark();

    public abstract DaoModelEventPartner getDaoModelEventPartner();

    public abstract DaoModelEventPartnerSale getDaoModelEventPartnerSale();

    public abstract DaoModelCommunity getDaoModelCommunity();

    public abstract DaoModelSchedule getDaoModelSchedule();

    public abstract DaoModelScheduleAgenda getDaoModelScheduleAgenda();

    public abstract DaoModelNote getDaoModelNote();

    public abstract DaoModelNoteUser getDaoModelNoteUser();

    public abstract DaoModelPost getDaoModelPost();

    public abstract DaoModelPostUser getDaoModelPostUser();

    public abstract DaoModelPostCategory getDaoModelPostCategory();

    public abstract DaoModelPostUpload getDaoModelPostUpload();

    public abstract DaoModelCatPost getDaoModelCatPost();

    public abstract DaoModelCatPostLast getDaoModelCatPostLast();

    public abstract DaoModelCatPostLastCategory getDaoModelCatPostLastCategory();

    public abstract DaoModelCatPostLastUser getDaoModelCatPostLastUser();

    /**
     * Returns the DAO whose implementation, DaoModelSettingsLocal_Impl, runs each insert in its
     * own transaction.
     */
    public abstract DaoModelSettingsLocal getDaoModelSettingsLocal();

    public abstract DaoModelPushSetting getDaoModelPushSetting();

    public abstract DaoModelPushSettingItem getDaoModelPushSettingItem();

    public abstract DaoModelDiscussionView getDaoModelDiscussionView();

    /**
     * Like getDaoModelUserHL, returns a DAO with no methods, built by the empty
     * DaoModelSpeaker_Impl.
     */
    public abstract DaoModelSpeaker getDaoModelSpeaker();

    public abstract DaoModelDiscussion getDaoModelDiscussion();

    public abstract DaoModelCalendarAgenda getDaoModelCalendarAgenda();
}
