/*
 * Creates, checks and empties the SQLite schema behind RoomConf through Room, and hands out one
 * DAO per entity. createOpenHelper wraps a RoomOpenHelper delegate, and Room calls its hooks as
 * the file is created, migrated destructively, validated and opened. onValidateSchema compares the
 * expected layout of each table with what TableInfo.read finds on disk and stops at the first
 * difference. createInvalidationTracker registers the same 65 table names so that observed queries
 * hear about writes, and clearAllTables deletes their rows in one transaction. The DAO getters
 * share this object's monitor and keep each DAO in a volatile field once it is built.
 */
package com.selsatra.gen_models;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's concrete database for RoomConf. It builds the open helper that creates, drops and checks
 * the 65 entity tables of this schema. Every column across those tables is declared TEXT NOT NULL,
 * and every table has a single-column primary key on uid.
 *
 * One DAO per field, each built on first request with double-checked locking and then kept.
 * Every getter returns the same instance for the life of this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomConf_Impl extends RoomConf {
  /**
   * Volatile so the unlocked null check in a getter sees either null or a fully built DAO, never a
   * partly built one: under the Java memory model, the volatile write inside the locked block
   * publishes the fully built object. Removing volatile from a field breaks this for its getter.
   * A field stays null until its getter is first called.
   */
  private volatile DaoModelAgenda _daoModelAgenda;

  // Written only inside getDaoModelAgendaAnswerQuestion, under this object's lock, with a
  // DaoModelAgendaAnswerQuestion_Impl that receives this database.
  private volatile DaoModelAgendaAnswerQuestion _daoModelAgendaAnswerQuestion;

  // Filled on the first call to getDaoModelAgendaPoll and never reset, so the same
  // DaoModelAgendaPoll_Impl serves every later caller.
  private volatile DaoModelAgendaPoll _daoModelAgendaPoll;

  // Holds the DaoModelAgendaPollAnswer_Impl built by getDaoModelAgendaPollAnswer. It stays null
  // until that getter runs.
  private volatile DaoModelAgendaPollAnswer _daoModelAgendaPollAnswer;

  // Set once by getDaoModelAgendaPollUser. Code that reads this field directly, without going
  // through the getter, may see null.
  private volatile DaoModelAgendaPollUser _daoModelAgendaPollUser;

  // Cache for getDaoModelAgendaRating. The volatile read there is the only read of this field that
  // takes no lock.
  private volatile DaoModelAgendaRating _daoModelAgendaRating;

  // Backs getDaoModelAgendaSpeaker. Once non-null, it is returned without taking the monitor.
  private volatile DaoModelAgendaSpeaker _daoModelAgendaSpeaker;

  // Lazily filled by getDaoModelAgendaUpload with a DaoModelAgendaUpload_Impl bound to this
  // database.
  private volatile DaoModelAgendaUpload _daoModelAgendaUpload;

  // Backs getDaoModelMember. The DaoModelMember_Impl stored here is created with this database as
  // its argument.
  private volatile DaoModelMember _daoModelMember;

  // Cached DaoModelMemberAddress_Impl. Its getter is the only code that assigns this field.
  private volatile DaoModelMemberAddress _daoModelMemberAddress;

  // Backs getDaoModelNewsFeed. At most one DaoModelNewsFeed_Impl is ever assigned, because the
  // assignment happens under the shared lock after a second null check.
  private volatile DaoModelNewsFeed _daoModelNewsFeed;

  // Cached result of getDaoModelNewsFeedForumCategory, null until the first call.
  private volatile DaoModelNewsFeedForumCategory _daoModelNewsFeedForumCategory;

  // Written once inside getDaoModelNewsFeedNewsChapter's synchronized block.
  private volatile DaoModelNewsFeedNewsChapter _daoModelNewsFeedNewsChapter;

  // Holds the DaoModelNewsFeedNewsTag_Impl made by getDaoModelNewsFeedNewsTag on first use.
  private volatile DaoModelNewsFeedNewsTag _daoModelNewsFeedNewsTag;

  // Backs getDaoModelNewsFeedPollAnswer. Being volatile, the built object is visible to other
  // threads as soon as the field reads non-null.
  private volatile DaoModelNewsFeedPollAnswer _daoModelNewsFeedPollAnswer;

  // Cache for getDaoModelNewsFeedUpload. It is never cleared, not even by clearAllTables, which
  // removes rows only.
  private volatile DaoModelNewsFeedUpload _daoModelNewsFeedUpload;

  // Set once by getDaoModelNewsFeedUser to a DaoModelNewsFeedUser_Impl wrapping this database.
  private volatile DaoModelNewsFeedUser _daoModelNewsFeedUser;

  // Backs getDaoModelResource, null until that getter is first called.
  private volatile DaoModelResource _daoModelResource;

  // Cached DaoModelResourceUpload_Impl, assigned only inside its getter's locked block.
  private volatile DaoModelResourceUpload _daoModelResourceUpload;

  // Backs getDaoModelUserHL. The object stored here lives as long as this database instance.
  private volatile DaoModelUserHL _daoModelUserHL;

  // Holds the DaoModelMemberCard_Impl built on the first call to getDaoModelMemberCard.
  private volatile DaoModelMemberCard _daoModelMemberCard;

  // Written once by getDaoModelMemberChapter under the monitor of this object.
  private volatile DaoModelMemberChapter _daoModelMemberChapter;

  // Backs getDaoModelMemberLocation, the first getter in this class. It is filled with a
  // DaoModelMemberLocation_Impl.
  private volatile DaoModelMemberLocation _daoModelMemberLocation;

  // Cached by getDaoModelMemberCustom. The getter rechecks it for null after taking the lock.
  private volatile DaoModelMemberCustom _daoModelMemberCustom;

  // Backs getDaoModelReplies. Assigned a DaoModelReplies_Impl constructed with this database.
  private volatile DaoModelReplies _daoModelReplies;

  // Holds the result of getDaoModelRepliesChildren once it has been built.
  private volatile DaoModelRepliesChildren _daoModelRepliesChildren;

  // Cache for getDaoModelRepliesUser, set once and never replaced.
  private volatile DaoModelRepliesUser _daoModelRepliesUser;

  // Backs getDaoModelEventLink. It is null before the first call.
  private volatile DaoModelEventLink _daoModelEventLink;

  // Filled by getDaoModelPodcast with a DaoModelPodcast_Impl for this database.
  private volatile DaoModelPodcast _daoModelPodcast;

  // Cached DaoModelPodcastUpload_Impl, written only inside its getter.
  private volatile DaoModelPodcastUpload _daoModelPodcastUpload;

  // Backs getDaoModelEventUser, assigned under the shared lock.
  private volatile DaoModelEventUser _daoModelEventUser;

  // Holds the DaoModelEventUserAddress_Impl created by getDaoModelEventUserAddress.
  private volatile DaoModelEventUserAddress _daoModelEventUserAddress;

  // Set once by getDaoModelCategoryResource and read without a lock afterwards.
  private volatile DaoModelCategoryResource _daoModelCategoryResource;

  // Backs getDaoModelSettingsApi. Its DaoModelSettingsApi_Impl receives this database.
  private volatile DaoModelSettingsApi _daoModelSettingsApi;

  // Cache for getDaoModelEventSpeaker, null until first requested.
  private volatile DaoModelEventSpeaker _daoModelEventSpeaker;

  // Backs getDaoModelEventFile. It is written exactly once, under the lock.
  private volatile DaoModelEventFile _daoModelEventFile;

  // Holds the DaoModelEventFileUpload_Impl built by its getter.
  private volatile DaoModelEventFileUpload _daoModelEventFileUpload;

  // Backs getDaoModelDiscussionReply and stays fixed once set.
  private volatile DaoModelDiscussionReply _daoModelDiscussionReply;

  // Filled on the first call to getDaoModelChatGroup.
  private volatile DaoModelChatGroup _daoModelChatGroup;

  // Cached DaoModelChatGroupUser_Impl, assigned only in getDaoModelChatGroupUser.
  private volatile DaoModelChatGroupUser _daoModelChatGroupUser;

  // Backs getDaoModelChatGroupLastMessage. It is volatile so the unlocked fast path can read it.
  private volatile DaoModelChatGroupLastMessage _daoModelChatGroupLastMessage;

  // Holds the DaoModelChatGroupLastMessageUser_Impl built by its getter on first use.
  private volatile DaoModelChatGroupLastMessageUser _daoModelChatGroupLastMessageUser;

  // Backs getDaoModelBookmark, null until that call.
  private volatile DaoModelBookmark _daoModelBookmark;

  // Cache for getDaoModelEventPartner, built with this database.
  private volatile DaoModelEventPartner _daoModelEventPartner;

  // Set once by getDaoModelEventPartnerSale under the monitor.
  private volatile DaoModelEventPartnerSale _daoModelEventPartnerSale;

  // Backs getDaoModelCommunity, which fills it with a DaoModelCommunity_Impl.
  private volatile DaoModelCommunity _daoModelCommunity;

  // Holds the DaoModelSchedule_Impl from getDaoModelSchedule.
  private volatile DaoModelSchedule _daoModelSchedule;

  // Backs getDaoModelScheduleAgenda. It is written only inside the locked block.
  private volatile DaoModelScheduleAgenda _daoModelScheduleAgenda;

  // Cached DaoModelNote_Impl, built on the first call to getDaoModelNote.
  private volatile DaoModelNote _daoModelNote;

  // Backs getDaoModelNoteUser and is null before it.
  private volatile DaoModelNoteUser _daoModelNoteUser;

  // Filled by getDaoModelPost with a DaoModelPost_Impl wrapping this database.
  private volatile DaoModelPost _daoModelPost;

  // Cache for getDaoModelPostUser, assigned once.
  private volatile DaoModelPostUser _daoModelPostUser;

  // Backs getDaoModelPostCategory, set under the shared lock.
  private volatile DaoModelPostCategory _daoModelPostCategory;

  // Holds the DaoModelPostUpload_Impl built by getDaoModelPostUpload.
  private volatile DaoModelPostUpload _daoModelPostUpload;

  // Backs getDaoModelCatPost and is never reassigned after the first build.
  private volatile DaoModelCatPost _daoModelCatPost;

  // Cached by getDaoModelCatPostLast on first request.
  private volatile DaoModelCatPostLast _daoModelCatPostLast;

  // Backs getDaoModelCatPostLastCategory. Its DaoModelCatPostLastCategory_Impl takes this
  // database.
  private volatile DaoModelCatPostLastCategory _daoModelCatPostLastCategory;

  // Set once by getDaoModelCatPostLastUser.
  private volatile DaoModelCatPostLastUser _daoModelCatPostLastUser;

  // Backs getDaoModelSettingsLocal, null until first use.
  private volatile DaoModelSettingsLocal _daoModelSettingsLocal;

  // Holds the DaoModelPushSetting_Impl from getDaoModelPushSetting.
  private volatile DaoModelPushSetting _daoModelPushSetting;

  // Cache for getDaoModelPushSettingItem, written only under the lock.
  private volatile DaoModelPushSettingItem _daoModelPushSettingItem;

  // Backs getDaoModelDiscussionView with a DaoModelDiscussionView_Impl.
  private volatile DaoModelDiscussionView _daoModelDiscussionView;

  // Filled by getDaoModelSpeaker on its first call.
  private volatile DaoModelSpeaker _daoModelSpeaker;

  // Backs getDaoModelDiscussion, set once.
  private volatile DaoModelDiscussion _daoModelDiscussion;

  // Holds the DaoModelCalendarAgenda_Impl built by getDaoModelCalendarAgenda, the last getter in
  // this class.
  private volatile DaoModelCalendarAgenda _daoModelCalendarAgenda;

  // Builds the SQLite open helper for this database. A RoomOpenHelper carries the schema hooks and
  // acts as the SQLite callback. The helper itself comes from the factory in the configuration, so
  // whichever SupportSQLiteOpenHelper implementation the builder supplied does the actual file
  // work. The returned helper does not open the file yet. Lifecycle hooks fire when a readable or
  // writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 80 is the schema version that RoomOpenHelper compares with the version stored in the file to
    // decide whether to create, migrate or simply open. The first hash string after the delegate
    // is the same literal that createAllTables writes into room_master_table. RoomOpenHelper
    // checks the stored value on open, so the two literals must change together.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(80) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it over tables that already
      // exist leaves them and their rows in place instead of failing. The order of the statements
      // carries no meaning, because no table declares a reference to another.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Four columns and no id, so the uid key is the only handle on a row. Coordinates are TEXT
        // and compare as strings: '10.5' sorts before '9.1', and a numeric range query needs
        // CAST(userLat AS REAL).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelMemberLocation` (`uid` TEXT NOT NULL, `locationUserId` TEXT NOT NULL, `userLat` TEXT NOT NULL, `userLong` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Seven columns. emailAddress has no UNIQUE constraint, so two rows with different uid
        // values may hold the same address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelUserHL` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `pictureUrl` TEXT NOT NULL, `emailAddress` TEXT NOT NULL, `companyName` TEXT NOT NULL, `companyTitle` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // The widest table here, 39 columns, keeping news and poll fields in one row. `like` is
        // backquoted because LIKE is an SQL keyword, and hand-written SQL for this table must
        // quote it the same way. Counters such as upvoteCount and commentCount are TEXT, so ORDER
        // BY on them puts '100' before '20' unless they are cast.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNewsFeed` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `follow` TEXT NOT NULL, `created` TEXT NOT NULL, `forumText` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `like` TEXT NOT NULL, `newsLink` TEXT NOT NULL, `newsVideo` TEXT NOT NULL, `newsVideoCode` TEXT NOT NULL, `newsImage` TEXT NOT NULL, `upvoteCount` TEXT NOT NULL, `allowComments` TEXT NOT NULL, `newsPush` TEXT NOT NULL, `newsText` TEXT NOT NULL, `newsTitle` TEXT NOT NULL, `newsStatus` TEXT NOT NULL, `newsType` TEXT NOT NULL, `newsDate` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `newsFollows` TEXT NOT NULL, `vote` TEXT NOT NULL, `numOfAnswers` TEXT NOT NULL, `allowCustomAnswer` TEXT NOT NULL, `showInFeed` TEXT NOT NULL, `pollPush` TEXT NOT NULL, `pollText` TEXT NOT NULL, `pollStatus` TEXT NOT NULL, `pollDate` TEXT NOT NULL, `requireAnswerOption` TEXT NOT NULL, `displayPoll` TEXT NOT NULL, `feedType` TEXT NOT NULL, `viewsCount` TEXT NOT NULL, `commentCount` TEXT NOT NULL, `pinToTop` TEXT NOT NULL, `userId` TEXT NOT NULL, `sponsoredBy` TEXT NOT NULL, `type` TEXT NOT NULL, `list` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Nine columns. foreignUid comes first, but uid is still the key. No FOREIGN KEY clause is
        // declared, so SQLite neither checks that foreignUid matches any row nor removes these
        // rows when another row goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNewsFeedForumCategory` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `forumCount` TEXT NOT NULL, `forumReplyCount` TEXT NOT NULL, `categorySort` TEXT NOT NULL, `categoryStatus` TEXT NOT NULL, `categoryIcon` TEXT NOT NULL, `categoryName` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Four columns: foreignUid, the uid key, id and name. Because the key is uid and not id,
        // two rows with the same id are both kept when their uid values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNewsFeedNewsChapter` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Seven columns. bgColor and txtColor have no check on their form, so any string stored
        // there is read back unchanged.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNewsFeedNewsTag` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `tag` TEXT NOT NULL, `bgColor` TEXT NOT NULL, `txtColor` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Eight columns. The tally here is named answerCount, while ModelAgendaPollAnswer names it
        // count, so a query copied between the two tables needs the column renamed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNewsFeedPollAnswer` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `pollId` TEXT NOT NULL, `selected` TEXT NOT NULL, `custom` TEXT NOT NULL, `answerCount` TEXT NOT NULL, `answer` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns with the same names as ModelPostUser and ModelCatPostLastUser, but in a
        // separate table. Changing one of these definitions does not carry over to the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNewsFeedUser` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `country` TEXT NOT NULL, `state` TEXT NOT NULL, `city` TEXT NOT NULL, `occupation` TEXT NOT NULL, `company` TEXT NOT NULL, `logo` TEXT NOT NULL, `lname` TEXT NOT NULL, `fname` TEXT NOT NULL, `id` TEXT NOT NULL, `prefix` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Six columns and no id. uploadId is an ordinary column, so only uid decides whether an
        // insert collides with an existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNewsFeedUpload` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `fileRealName` TEXT NOT NULL, `url` TEXT NOT NULL, `filename` TEXT NOT NULL, `uploadId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Six columns. status and type have no CHECK constraint, so the schema accepts any string
        // for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelResource` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `status` TEXT NOT NULL, `uploadId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Ten columns. time is TEXT, so ordering by it is a string comparison, which matches time
        // order only when every value has the same length and layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelResourceUpload` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `userId` TEXT NOT NULL, `storageId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `realName` TEXT NOT NULL, `status` TEXT NOT NULL, `time` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Eighteen columns. `to` and `from` are SQL keywords and work as column names only because
        // of the backquotes, so any migration SQL that touches them must quote them as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelAgenda` (`uid` TEXT NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `scheduled` TEXT NOT NULL, `extended` TEXT NOT NULL, `text` TEXT NOT NULL, `eventsId` TEXT NOT NULL, `to` TEXT NOT NULL, `from` TEXT NOT NULL, `sponsoredBy` TEXT NOT NULL, `location` TEXT NOT NULL, `description` TEXT NOT NULL, `available` TEXT NOT NULL, `complete` TEXT NOT NULL, `timezoneUtc` TEXT NOT NULL, `trackName` TEXT NOT NULL, `trackColor` TEXT NOT NULL, `trackId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Seventeen columns, with a foreignUid and the uid key. Flags such as showInFeed and
        // pinToTop are TEXT like every other column, not INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelAgendaPoll` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `feedType` TEXT NOT NULL, `numOfAnswers` TEXT NOT NULL, `text` TEXT NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, `push` TEXT NOT NULL, `userId` TEXT NOT NULL, `sponsoredBy` TEXT NOT NULL, `display` TEXT NOT NULL, `vote` TEXT NOT NULL, `allowCustomAnswer` TEXT NOT NULL, `showInFeed` TEXT NOT NULL, `pinToTop` TEXT NOT NULL, `requireAnswerOption` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns, with the same names as ModelRepliesUser in a different order. The order
        // in CREATE does not matter to onValidateSchema, which matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelAgendaPollUser` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `prefix` TEXT NOT NULL, `fname` TEXT NOT NULL, `lname` TEXT NOT NULL, `logo` TEXT NOT NULL, `country` TEXT NOT NULL, `state` TEXT NOT NULL, `city` TEXT NOT NULL, `occupation` TEXT NOT NULL, `company` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Eight columns, with the tally in count. COUNT is a function name rather than a reserved
        // word, so the backquotes are harmless here but not required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelAgendaPollAnswer` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `selected` TEXT NOT NULL, `custom` TEXT NOT NULL, `count` TEXT NOT NULL, `answer` TEXT NOT NULL, `pollId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Ten columns. rating, count and total are TEXT, so SQL arithmetic on them depends on
        // SQLite converting numeric-looking text, and a value such as 'n/a' counts as 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelAgendaRating` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `count` TEXT NOT NULL, `total` TEXT NOT NULL, `flag` TEXT NOT NULL, `rating` TEXT NOT NULL, `vote` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Six columns: foreignUid, uid, id, name, title and logo. This table is separate from
        // ModelEventSpeaker and ModelSpeaker, which carry more columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelAgendaSpeaker` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Ten columns. storageId and userId are TEXT with no constraint linking them to another
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelAgendaUpload` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `url` TEXT NOT NULL, `time` TEXT NOT NULL, `status` TEXT NOT NULL, `realName` TEXT NOT NULL, `name` TEXT NOT NULL, `storageId` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Five columns: foreignUid, uid, id, count and text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelAgendaAnswerQuestion` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `count` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // 32 columns. Flags such as guest and hideLocation have TEXT affinity, so WHERE guest = 1
        // compares against the text '1' and does not match a stored 'true'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelMember` (`uid` TEXT NOT NULL, `countBookmarks` TEXT NOT NULL, `countNotes` TEXT NOT NULL, `memberBanIds` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` TEXT NOT NULL, `logo` TEXT NOT NULL, `guest` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT NOT NULL, `company` TEXT NOT NULL, `prefix` TEXT NOT NULL, `fname` TEXT NOT NULL, `userMiddleInitial` TEXT NOT NULL, `lname` TEXT NOT NULL, `userSuffix` TEXT NOT NULL, `description` TEXT NOT NULL, `cellPhone` TEXT NOT NULL, `workPhone` TEXT NOT NULL, `industry` TEXT NOT NULL, `followNote` TEXT NOT NULL, `userLat` TEXT NOT NULL, `userLong` TEXT NOT NULL, `hideLocation` TEXT NOT NULL, `followStatus` TEXT NOT NULL, `created` TEXT NOT NULL, `member` TEXT NOT NULL, `hideMyGroup` TEXT NOT NULL, `flagText` TEXT NOT NULL, `flagColorBg` TEXT NOT NULL, `flagColorText` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Four columns: foreignUid, uid as key, id and time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelMemberCard` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns, named the same as ModelEventUserAddress. zip is TEXT, so leading zeros
        // such as in '01234' survive a round trip.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelMemberAddress` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `preferred` TEXT NOT NULL, `typeName` TEXT NOT NULL, `country` TEXT NOT NULL, `state` TEXT NOT NULL, `city` TEXT NOT NULL, `line1` TEXT NOT NULL, `line2` TEXT NOT NULL, `zip` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Five columns. It is the ModelNewsFeedNewsChapter set plus status.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelMemberChapter` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Seven columns and no id. userMemberDate and userMemberDateVal are both TEXT, and nothing
        // in the schema ties one to the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelMemberCustom` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `occupation` TEXT NOT NULL, `userCustomStatus` TEXT NOT NULL, `userMemberNumber` TEXT NOT NULL, `userMemberDate` TEXT NOT NULL, `userMemberDateVal` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns. This table has type where ModelRepliesChildren has foreignUid; hasChild
        // and replyCount are TEXT like the rest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelReplies` (`uid` TEXT NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `upvote` TEXT NOT NULL, `hasChild` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, `created` TEXT NOT NULL, `voteCount` TEXT NOT NULL, `modelId` TEXT NOT NULL, `replyCount` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns: the eleven that ModelReplies has apart from type, plus foreignUid.
        // Nothing checks these rows against ModelReplies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelRepliesChildren` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `parentId` TEXT NOT NULL, `upvote` TEXT NOT NULL, `hasChild` TEXT NOT NULL, `text` TEXT NOT NULL, `status` TEXT NOT NULL, `created` TEXT NOT NULL, `voteCount` TEXT NOT NULL, `modelId` TEXT NOT NULL, `replyCount` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns, with prefix, fname and lname stored separately and no combined name
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelRepliesUser` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `prefix` TEXT NOT NULL, `fname` TEXT NOT NULL, `lname` TEXT NOT NULL, `logo` TEXT NOT NULL, `country` TEXT NOT NULL, `state` TEXT NOT NULL, `city` TEXT NOT NULL, `occupation` TEXT NOT NULL, `company` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Seven columns. linkUrl is stored as given, with no length or format limit from the
        // schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelEventLink` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `linkUrl` TEXT NOT NULL, `linkTitle` TEXT NOT NULL, `linkDescription` TEXT NOT NULL, `linkStatus` TEXT NOT NULL, `eventActionId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Eight columns, including both text and fullText. TEXT columns in SQLite have no declared
        // length cap.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelPodcast` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `fullText` TEXT NOT NULL, `link` TEXT NOT NULL, `date` TEXT NOT NULL, `picture` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Five columns: foreignUid, uid, id, realName and url.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelPodcastUpload` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `realName` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns and no id. eventUserId, userId and eventId are plain TEXT, so uid alone
        // decides collisions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelEventUser` (`uid` TEXT NOT NULL, `eventUserId` TEXT NOT NULL, `userId` TEXT NOT NULL, `created` TEXT NOT NULL, `eventId` TEXT NOT NULL, `logo` TEXT NOT NULL, `prefix` TEXT NOT NULL, `fname` TEXT NOT NULL, `lname` TEXT NOT NULL, `occupation` TEXT NOT NULL, `company` TEXT NOT NULL, `guest` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns, identical in name and type to ModelMemberAddress but kept in a separate
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelEventUserAddress` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `preferred` TEXT NOT NULL, `typeName` TEXT NOT NULL, `country` TEXT NOT NULL, `state` TEXT NOT NULL, `city` TEXT NOT NULL, `line1` TEXT NOT NULL, `line2` TEXT NOT NULL, `zip` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Six columns. pinToTop and sponsoredBy reuse the names found in ModelCatPost.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCategoryResource` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `pinToTop` TEXT NOT NULL, `sponsoredBy` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Four columns beside the uid key. name has no UNIQUE constraint, so the same name can
        // appear under two uid values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelSettingsApi` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Ten columns. Unlike ModelSpeaker, this table has eventId and lacks uploadId and
        // twitterUrl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelEventSpeaker` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `linkedIn` TEXT NOT NULL, `website` TEXT NOT NULL, `company` TEXT NOT NULL, `bio` TEXT NOT NULL, `title` TEXT NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `eventId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Six columns. uploadId and eventActionId are unconstrained TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelEventFile` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `uploadId` TEXT NOT NULL, `fileDescription` TEXT NOT NULL, `fileStatus` TEXT NOT NULL, `eventActionId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Seven columns: foreignUid, uid, id, fileName, fileRealName, time and url.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelEventFileUpload` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileRealName` TEXT NOT NULL, `time` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Thirteen columns, holding both datePosted and datePostedTimestamp. The schema enforces
        // no relation between the two.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelDiscussionReply` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `datePosted` TEXT NOT NULL, `datePostedTimestamp` TEXT NOT NULL, `bodyFull` TEXT NOT NULL, `body` TEXT NOT NULL, `markup` TEXT NOT NULL, `userDisplayName` TEXT NOT NULL, `userPictureUrl` TEXT NOT NULL, `parentDiscussionPostKey` TEXT NOT NULL, `communityKey` TEXT NOT NULL, `discussionKey` TEXT NOT NULL, `discussionThreadKey` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Nine columns. The identifier column is idModel rather than id, so queries written
        // against the id of other tables do not carry over.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelChatGroup` (`uid` TEXT NOT NULL, `idModel` TEXT NOT NULL, `ownerId` TEXT NOT NULL, `name` TEXT NOT NULL, `active` TEXT NOT NULL, `type` TEXT NOT NULL, `muted` TEXT NOT NULL, `unreadCountModel` TEXT NOT NULL, `totalItems` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Five columns, the same layout as ModelChatGroupLastMessageUser.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelChatGroupUser` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `idModel` TEXT NOT NULL, `nameModel` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Five columns. createdAtModel is TEXT, so ordering messages by it is a string sort.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelChatGroupLastMessage` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `idModel` TEXT NOT NULL, `message` TEXT NOT NULL, `createdAtModel` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Five columns, named the same as ModelChatGroupUser but in their own table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelChatGroupLastMessageUser` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `idModel` TEXT NOT NULL, `nameModel` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Four columns: the uid key, id, newsTitle and newsText.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelBookmark` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `newsTitle` TEXT NOT NULL, `newsText` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Sixteen columns of partner and contact fields, all NOT NULL, so every insert must supply
        // some string for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelEventPartner` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `map` TEXT NOT NULL, `location` TEXT NOT NULL, `description` TEXT NOT NULL, `siteUrl` TEXT NOT NULL, `contactName` TEXT NOT NULL, `contactEmail` TEXT NOT NULL, `contactPhone` TEXT NOT NULL, `contactCity` TEXT NOT NULL, `contactState` TEXT NOT NULL, `contactTitle` TEXT NOT NULL, `briefDescription` TEXT NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Five columns: foreignUid, uid, id, name and image.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelEventPartnerSale` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Ten columns. statisticsMemberCount and statisticsThreadsCount are TEXT, so summing them
        // relies on numeric conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCommunity` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `discussionKey` TEXT NOT NULL, `communityName` TEXT NOT NULL, `statisticsMemberCount` TEXT NOT NULL, `statisticsThreadsCount` TEXT NOT NULL, `statisticsLastMemberJoinedDate` TEXT NOT NULL, `lastMemberJoinedDateTimestamp` TEXT NOT NULL, `canUserJoin` TEXT NOT NULL, `member` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Thirteen columns. `end` is an SQL keyword and works as a column name only in its quoted
        // form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelSchedule` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `timezoneCode` TEXT NOT NULL, `timezoneUtc` TEXT NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, `addressCountry` TEXT NOT NULL, `addressState` TEXT NOT NULL, `addressCity` TEXT NOT NULL, `addressZip` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Nine columns with quoted `to` and `from`. It matches ModelCalendarAgenda except for the
        // extra foreignUid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelScheduleAgenda` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `to` TEXT NOT NULL, `from` TEXT NOT NULL, `text` TEXT NOT NULL, `location` TEXT NOT NULL, `timezoneCode` TEXT NOT NULL, `timezoneUtc` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Four columns: the uid key, id, noteUpdated and noteText.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNote` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `noteUpdated` TEXT NOT NULL, `noteText` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Seven columns. The name columns here are userFname and userLname, not the fname and
        // lname of the other user tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelNoteUser` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `id` TEXT NOT NULL, `userLogo` TEXT NOT NULL, `prefix` TEXT NOT NULL, `userFname` TEXT NOT NULL, `userLname` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Eleven columns. The feed type column is spelled feed_type, with an underscore, where
        // ModelNewsFeed and ModelCatPostLast use feedType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelPost` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `feed_type` TEXT NOT NULL, `follow` TEXT NOT NULL, `created` TEXT NOT NULL, `commentCount` TEXT NOT NULL, `viewsCount` TEXT NOT NULL, `forumText` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `list` TEXT NOT NULL, `allowComments` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns with the same names as ModelNewsFeedUser.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelPostUser` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `country` TEXT NOT NULL, `state` TEXT NOT NULL, `city` TEXT NOT NULL, `occupation` TEXT NOT NULL, `company` TEXT NOT NULL, `logo` TEXT NOT NULL, `lname` TEXT NOT NULL, `fname` TEXT NOT NULL, `id` TEXT NOT NULL, `prefix` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Nine columns. sort is TEXT, so ordering by it puts '10' before '2'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelPostCategory` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `forumCount` TEXT NOT NULL, `replyCount` TEXT NOT NULL, `sort` TEXT NOT NULL, `status` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Six columns, named the same as ModelNewsFeedUpload.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelPostUpload` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `fileRealName` TEXT NOT NULL, `url` TEXT NOT NULL, `filename` TEXT NOT NULL, `uploadId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Ten columns. The tally column here is count, where ModelPostCategory uses forumCount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCatPost` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `count` TEXT NOT NULL, `replyCount` TEXT NOT NULL, `sort` TEXT NOT NULL, `status` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `pinToTop` TEXT NOT NULL, `sponsoredBy` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Ten columns, including forumId and categoryId as unconstrained TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCatPostLast` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `feedType` TEXT NOT NULL, `follow` TEXT NOT NULL, `created` TEXT NOT NULL, `commentCount` TEXT NOT NULL, `viewsCount` TEXT NOT NULL, `forumText` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `forumId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Nine columns. Compared with ModelCatPost, it adds foreignUid and drops pinToTop and
        // sponsoredBy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCatPostLastCategory` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `count` TEXT NOT NULL, `replyCount` TEXT NOT NULL, `sort` TEXT NOT NULL, `status` TEXT NOT NULL, `icon` TEXT NOT NULL, `name` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns, the same set as ModelPostUser.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCatPostLastUser` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `country` TEXT NOT NULL, `state` TEXT NOT NULL, `city` TEXT NOT NULL, `occupation` TEXT NOT NULL, `company` TEXT NOT NULL, `logo` TEXT NOT NULL, `lname` TEXT NOT NULL, `fname` TEXT NOT NULL, `id` TEXT NOT NULL, `prefix` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Six columns and no id. showChat, rotateQr and externalFeedEnabled are TEXT flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelSettingsLocal` (`uid` TEXT NOT NULL, `userId` TEXT NOT NULL, `showChat` TEXT NOT NULL, `rotateQr` TEXT NOT NULL, `externalFeedEnabled` TEXT NOT NULL, `showChatId` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Six columns. userSettingValue and settingType are free TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelPushSetting` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `userSettingValue` TEXT NOT NULL, `settingType` TEXT NOT NULL, `settingStatus` TEXT NOT NULL, `settingName` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Four columns: foreignUid, uid, value and name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelPushSettingItem` (`foreignUid` TEXT NOT NULL, `uid` TEXT NOT NULL, `value` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Twelve columns. Despite its name this is an ordinary table, and
        // createInvalidationTracker passes an empty view map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelDiscussionView` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `discussionKey` TEXT NOT NULL, `communityName` TEXT NOT NULL, `communityKey` TEXT NOT NULL, `subject` TEXT NOT NULL, `userPictureUrl` TEXT NOT NULL, `userDisplayName` TEXT NOT NULL, `datePostedTimestamp` TEXT NOT NULL, `body` TEXT NOT NULL, `markup` TEXT NOT NULL, `discussionPostKey` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Eleven columns, including uploadId and twitterUrl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelSpeaker` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `uploadId` TEXT NOT NULL, `bio` TEXT NOT NULL, `website` TEXT NOT NULL, `company` TEXT NOT NULL, `logo` TEXT NOT NULL, `title` TEXT NOT NULL, `name` TEXT NOT NULL, `linkedIn` TEXT NOT NULL, `twitterUrl` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Nine columns. lastPostDateTimestamp and replyCount are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelDiscussion` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `discussionKey` TEXT NOT NULL, `communityKey` TEXT NOT NULL, `subject` TEXT NOT NULL, `lastPostDateTimestamp` TEXT NOT NULL, `replyCount` TEXT NOT NULL, `userPictureUrl` TEXT NOT NULL, `userDisplayName` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // Eight columns with quoted `to` and `from`: the ModelScheduleAgenda layout without
        // foreignUid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelCalendarAgenda` (`uid` TEXT NOT NULL, `id` TEXT NOT NULL, `to` TEXT NOT NULL, `from` TEXT NOT NULL, `text` TEXT NOT NULL, `location` TEXT NOT NULL, `timezoneCode` TEXT NOT NULL, `timezoneUtc` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        // A bookkeeping table outside the entity list. dropAllTables, clearAllTables and the
        // invalidation tracker all leave it out, so its row survives both a destructive drop and a
        // clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed at 42, so INSERT OR REPLACE overwrites the single row instead of
        // adding a second one when this method runs again after a destructive drop.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4a15a9d53171e2f6e59bfa7d03d919c')");
      }

      // Used for destructive migration. It drops the 65 entity tables, which createAllTables then
      // rebuilds empty, and it tells each registered callback. room_master_table is not dropped;
      // its row is overwritten by the next createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped in creation order. With no foreign keys between them, any order would
        // work, and IF EXISTS keeps a table that is already missing from raising an error.
        _db.execSQL("DROP TABLE IF EXISTS `ModelMemberLocation`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelUserHL`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNewsFeed`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNewsFeedForumCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNewsFeedNewsChapter`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNewsFeedNewsTag`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNewsFeedPollAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNewsFeedUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNewsFeedUpload`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelResource`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelResourceUpload`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelAgenda`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelAgendaPoll`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelAgendaPollUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelAgendaPollAnswer`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelAgendaRating`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelAgendaSpeaker`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelAgendaUpload`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelAgendaAnswerQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelMember`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelMemberCard`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelMemberAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelMemberChapter`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelMemberCustom`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelReplies`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelRepliesChildren`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelRepliesUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelEventLink`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelPodcast`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelPodcastUpload`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelEventUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelEventUserAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCategoryResource`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelSettingsApi`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelEventSpeaker`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelEventFile`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelEventFileUpload`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelDiscussionReply`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelChatGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelChatGroupUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelChatGroupLastMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelChatGroupLastMessageUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelBookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelEventPartner`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelEventPartnerSale`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCommunity`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelSchedule`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelScheduleAgenda`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNote`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelNoteUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelPost`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelPostUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelPostCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelPostUpload`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCatPost`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCatPostLast`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCatPostLastCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCatPostLastUser`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelSettingsLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelPushSetting`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelPushSettingItem`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelDiscussionView`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelSpeaker`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelDiscussion`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelCalendarAgenda`");
        // mCallbacks holds callbacks registered on the database builder. The null check covers the
        // case where none were set.
        if (mCallbacks != null) {
          // The size is read once before looping, so the loop assumes the list does not change
          // while the callbacks run.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and passes the database to each registered
      // callback. Nothing here inserts rows, so every table starts empty.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Skipped when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after creation, migration or validation has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is set up and before callbacks run, so anything they trigger
        // through this database already sees the open connection.
        mDatabase = _db;
        // Sets up change tracking for the tables named in createInvalidationTracker on this
        // connection, and must happen before observers can hear about writes.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so they see a database that is fully tracked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run. No FTS table is
        // declared in this schema, so this normally finds nothing to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Returns whether every table on disk matches the layout this class expects. Tables are
      // checked in createAllTables order, and the first mismatch returns at once with a message
      // giving the expected and found layouts. Tables 63 to 65 are checked in onValidateSchema2.
      // RoomOpenHelper treats an invalid result as a failed open rather than repairing the file.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of ModelMemberLocation, keyed by name. The capacity 4 equals the column
        // count but is only a sizing hint, so adding a column without raising it still works.
        final HashMap<String, TableInfo.Column> _columnsModelMemberLocation = new HashMap<String, TableInfo.Column>(4);
        // The arguments are name, declared type, notNull, primary key position, default value and
        // origin. uid is key position 1 and every other column is 0. The null default matches the
        // CREATE statement, which declares no DEFAULT.
        _columnsModelMemberLocation.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberLocation.put("locationUserId", new TableInfo.Column("locationUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberLocation.put("userLat", new TableInfo.Column("userLat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberLocation.put("userLong", new TableInfo.Column("userLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty because the CREATE statement has no FOREIGN KEY clause, so a file whose table had
        // gained one would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelMemberLocation = new HashSet<TableInfo.ForeignKey>(0);
        // createAllTables runs no CREATE INDEX, so no index is expected.
        final HashSet<TableInfo.Index> _indicesModelMemberLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelMemberLocation = new TableInfo("ModelMemberLocation", _columnsModelMemberLocation, _foreignKeysModelMemberLocation, _indicesModelMemberLocation);
        final TableInfo _existingModelMemberLocation = TableInfo.read(_db, "ModelMemberLocation");
        // Comparison is exact. Example: a file whose ModelMemberLocation lacks userLong lists
        // three columns under Found against four expected, the method returns here, and no later
        // table is read.
        if (! _infoModelMemberLocation.equals(_existingModelMemberLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelMemberLocation(me.fenveto.core_selsatra.kotlin.common.data.ModelMemberLocation).\n"
                  + " Expected:\n" + _infoModelMemberLocation + "\n"
                  + " Found:\n" + _existingModelMemberLocation);
        }
        // Seven expected columns for ModelUserHL, matching the capacity 7. Renaming companyTitle
        // in this map without migrating the file would make this check fail.
        final HashMap<String, TableInfo.Column> _columnsModelUserHL = new HashMap<String, TableInfo.Column>(7);
        _columnsModelUserHL.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelUserHL.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelUserHL.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelUserHL.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelUserHL.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelUserHL.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelUserHL.put("companyTitle", new TableInfo.Column("companyTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelUserHL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelUserHL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelUserHL = new TableInfo("ModelUserHL", _columnsModelUserHL, _foreignKeysModelUserHL, _indicesModelUserHL);
        final TableInfo _existingModelUserHL = TableInfo.read(_db, "ModelUserHL");
        // On failure, the returned message names the table and its entity class, then prints the
        // Expected and Found layouts one after the other so they can be compared line by line.
        if (! _infoModelUserHL.equals(_existingModelUserHL)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelUserHL(me.fenveto.core_selsatra.kotlin.hl.data.ModelUserHL).\n"
                  + " Expected:\n" + _infoModelUserHL + "\n"
                  + " Found:\n" + _existingModelUserHL);
        }
        // 39 expected columns, the capacity given. All are notNull, so a file whose `like` column
        // allowed NULL would fail even though its name and type match.
        final HashMap<String, TableInfo.Column> _columnsModelNewsFeed = new HashMap<String, TableInfo.Column>(39);
        _columnsModelNewsFeed.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("follow", new TableInfo.Column("follow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("forumText", new TableInfo.Column("forumText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("like", new TableInfo.Column("like", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsLink", new TableInfo.Column("newsLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsVideo", new TableInfo.Column("newsVideo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsVideoCode", new TableInfo.Column("newsVideoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsImage", new TableInfo.Column("newsImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("upvoteCount", new TableInfo.Column("upvoteCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("allowComments", new TableInfo.Column("allowComments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsPush", new TableInfo.Column("newsPush", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsText", new TableInfo.Column("newsText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsTitle", new TableInfo.Column("newsTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsStatus", new TableInfo.Column("newsStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsType", new TableInfo.Column("newsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsDate", new TableInfo.Column("newsDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("newsFollows", new TableInfo.Column("newsFollows", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("vote", new TableInfo.Column("vote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("numOfAnswers", new TableInfo.Column("numOfAnswers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("allowCustomAnswer", new TableInfo.Column("allowCustomAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("showInFeed", new TableInfo.Column("showInFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("pollPush", new TableInfo.Column("pollPush", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("pollText", new TableInfo.Column("pollText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("pollStatus", new TableInfo.Column("pollStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("pollDate", new TableInfo.Column("pollDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("requireAnswerOption", new TableInfo.Column("requireAnswerOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("displayPoll", new TableInfo.Column("displayPoll", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("viewsCount", new TableInfo.Column("viewsCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("commentCount", new TableInfo.Column("commentCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("pinToTop", new TableInfo.Column("pinToTop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("sponsoredBy", new TableInfo.Column("sponsoredBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeed.put("list", new TableInfo.Column("list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNewsFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNewsFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNewsFeed = new TableInfo("ModelNewsFeed", _columnsModelNewsFeed, _foreignKeysModelNewsFeed, _indicesModelNewsFeed);
        final TableInfo _existingModelNewsFeed = TableInfo.read(_db, "ModelNewsFeed");
        // ModelNewsFeed is the largest layout compared, so this is where a missed column in a
        // migration is most likely to surface as a failed open.
        if (! _infoModelNewsFeed.equals(_existingModelNewsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNewsFeed(me.fenveto.core_selsatra.kotlin.news.data.ModelNewsFeed).\n"
                  + " Expected:\n" + _infoModelNewsFeed + "\n"
                  + " Found:\n" + _existingModelNewsFeed);
        }
        // Nine columns. uid is put second but has primary key position 1, and foreignUid has 0,
        // because the position marks membership in the key rather than column order.
        final HashMap<String, TableInfo.Column> _columnsModelNewsFeedForumCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsModelNewsFeedForumCategory.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedForumCategory.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedForumCategory.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedForumCategory.put("forumCount", new TableInfo.Column("forumCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedForumCategory.put("forumReplyCount", new TableInfo.Column("forumReplyCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedForumCategory.put("categorySort", new TableInfo.Column("categorySort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedForumCategory.put("categoryStatus", new TableInfo.Column("categoryStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedForumCategory.put("categoryIcon", new TableInfo.Column("categoryIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedForumCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNewsFeedForumCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNewsFeedForumCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNewsFeedForumCategory = new TableInfo("ModelNewsFeedForumCategory", _columnsModelNewsFeedForumCategory, _foreignKeysModelNewsFeedForumCategory, _indicesModelNewsFeedForumCategory);
        final TableInfo _existingModelNewsFeedForumCategory = TableInfo.read(_db, "ModelNewsFeedForumCategory");
        if (! _infoModelNewsFeedForumCategory.equals(_existingModelNewsFeedForumCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNewsFeedForumCategory(me.fenveto.core_selsatra.kotlin.news.data.ModelNewsFeedForumCategory).\n"
                  + " Expected:\n" + _infoModelNewsFeedForumCategory + "\n"
                  + " Found:\n" + _existingModelNewsFeedForumCategory);
        }
        // Four columns for ModelNewsFeedNewsChapter. A mismatch here returns before
        // ModelNewsFeedNewsTag and every later table is read, so the message reports only the
        // first difference found.
        final HashMap<String, TableInfo.Column> _columnsModelNewsFeedNewsChapter = new HashMap<String, TableInfo.Column>(4);
        _columnsModelNewsFeedNewsChapter.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsChapter.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsChapter.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsChapter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNewsFeedNewsChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNewsFeedNewsChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNewsFeedNewsChapter = new TableInfo("ModelNewsFeedNewsChapter", _columnsModelNewsFeedNewsChapter, _foreignKeysModelNewsFeedNewsChapter, _indicesModelNewsFeedNewsChapter);
        final TableInfo _existingModelNewsFeedNewsChapter = TableInfo.read(_db, "ModelNewsFeedNewsChapter");
        if (! _infoModelNewsFeedNewsChapter.equals(_existingModelNewsFeedNewsChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNewsFeedNewsChapter(me.fenveto.core_selsatra.kotlin.news.data.ModelNewsFeedNewsChapter).\n"
                  + " Expected:\n" + _infoModelNewsFeedNewsChapter + "\n"
                  + " Found:\n" + _existingModelNewsFeedNewsChapter);
        }
        // Seven columns. Room compares columns by type affinity, so a column declared VARCHAR
        // would still count as text, while one created as INTEGER would not.
        final HashMap<String, TableInfo.Column> _columnsModelNewsFeedNewsTag = new HashMap<String, TableInfo.Column>(7);
        _columnsModelNewsFeedNewsTag.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsTag.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsTag.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsTag.put("bgColor", new TableInfo.Column("bgColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsTag.put("txtColor", new TableInfo.Column("txtColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedNewsTag.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNewsFeedNewsTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNewsFeedNewsTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNewsFeedNewsTag = new TableInfo("ModelNewsFeedNewsTag", _columnsModelNewsFeedNewsTag, _foreignKeysModelNewsFeedNewsTag, _indicesModelNewsFeedNewsTag);
        final TableInfo _existingModelNewsFeedNewsTag = TableInfo.read(_db, "ModelNewsFeedNewsTag");
        if (! _infoModelNewsFeedNewsTag.equals(_existingModelNewsFeedNewsTag)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNewsFeedNewsTag(me.fenveto.core_selsatra.kotlin.news.data.ModelNewsFeedNewsTag).\n"
                  + " Expected:\n" + _infoModelNewsFeedNewsTag + "\n"
                  + " Found:\n" + _existingModelNewsFeedNewsTag);
        }
        // Eight columns, answerCount among them. None has a default value, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsModelNewsFeedPollAnswer = new HashMap<String, TableInfo.Column>(8);
        _columnsModelNewsFeedPollAnswer.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedPollAnswer.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedPollAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedPollAnswer.put("pollId", new TableInfo.Column("pollId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedPollAnswer.put("selected", new TableInfo.Column("selected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedPollAnswer.put("custom", new TableInfo.Column("custom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedPollAnswer.put("answerCount", new TableInfo.Column("answerCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedPollAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNewsFeedPollAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNewsFeedPollAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNewsFeedPollAnswer = new TableInfo("ModelNewsFeedPollAnswer", _columnsModelNewsFeedPollAnswer, _foreignKeysModelNewsFeedPollAnswer, _indicesModelNewsFeedPollAnswer);
        final TableInfo _existingModelNewsFeedPollAnswer = TableInfo.read(_db, "ModelNewsFeedPollAnswer");
        if (! _infoModelNewsFeedPollAnswer.equals(_existingModelNewsFeedPollAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNewsFeedPollAnswer(me.fenveto.core_selsatra.kotlin.news.data.ModelNewsFeedPollAnswer).\n"
                  + " Expected:\n" + _infoModelNewsFeedPollAnswer + "\n"
                  + " Found:\n" + _existingModelNewsFeedPollAnswer);
        }
        // Twelve columns, put in an order unlike the file's. The map is keyed by name, so only
        // names, affinities, nullability and key positions are compared.
        final HashMap<String, TableInfo.Column> _columnsModelNewsFeedUser = new HashMap<String, TableInfo.Column>(12);
        _columnsModelNewsFeedUser.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUser.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNewsFeedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNewsFeedUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNewsFeedUser = new TableInfo("ModelNewsFeedUser", _columnsModelNewsFeedUser, _foreignKeysModelNewsFeedUser, _indicesModelNewsFeedUser);
        final TableInfo _existingModelNewsFeedUser = TableInfo.read(_db, "ModelNewsFeedUser");
        if (! _infoModelNewsFeedUser.equals(_existingModelNewsFeedUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNewsFeedUser(me.fenveto.core_selsatra.kotlin.news.data.ModelNewsFeedUser).\n"
                  + " Expected:\n" + _infoModelNewsFeedUser + "\n"
                  + " Found:\n" + _existingModelNewsFeedUser);
        }
        // Six columns. Every column is notNull, so an insert that leaves fileRealName unset is
        // rejected by SQLite instead of being stored as NULL.
        final HashMap<String, TableInfo.Column> _columnsModelNewsFeedUpload = new HashMap<String, TableInfo.Column>(6);
        _columnsModelNewsFeedUpload.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUpload.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUpload.put("fileRealName", new TableInfo.Column("fileRealName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUpload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUpload.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNewsFeedUpload.put("uploadId", new TableInfo.Column("uploadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNewsFeedUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNewsFeedUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNewsFeedUpload = new TableInfo("ModelNewsFeedUpload", _columnsModelNewsFeedUpload, _foreignKeysModelNewsFeedUpload, _indicesModelNewsFeedUpload);
        final TableInfo _existingModelNewsFeedUpload = TableInfo.read(_db, "ModelNewsFeedUpload");
        if (! _infoModelNewsFeedUpload.equals(_existingModelNewsFeedUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNewsFeedUpload(me.fenveto.core_selsatra.kotlin.news.data.ModelNewsFeedUpload).\n"
                  + " Expected:\n" + _infoModelNewsFeedUpload + "\n"
                  + " Found:\n" + _existingModelNewsFeedUpload);
        }
        // Six columns for ModelResource. A file that held this table with only five columns would
        // list five under Found, and the open would be refused rather than the sixth column being
        // added.
        final HashMap<String, TableInfo.Column> _columnsModelResource = new HashMap<String, TableInfo.Column>(6);
        _columnsModelResource.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResource.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResource.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResource.put("uploadId", new TableInfo.Column("uploadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResource.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResource.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelResource = new TableInfo("ModelResource", _columnsModelResource, _foreignKeysModelResource, _indicesModelResource);
        final TableInfo _existingModelResource = TableInfo.read(_db, "ModelResource");
        if (! _infoModelResource.equals(_existingModelResource)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelResource(me.fenveto.core_selsatra.kotlin.resources.data.ModelResource).\n"
                  + " Expected:\n" + _infoModelResource + "\n"
                  + " Found:\n" + _existingModelResource);
        }
        // Ten columns for ModelResourceUpload, capacity 10. The foreign key set stays empty
        // because the schema links no tables.
        final HashMap<String, TableInfo.Column> _columnsModelResourceUpload = new HashMap<String, TableInfo.Column>(10);
        _columnsModelResourceUpload.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("realName", new TableInfo.Column("realName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelResourceUpload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelResourceUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelResourceUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelResourceUpload = new TableInfo("ModelResourceUpload", _columnsModelResourceUpload, _foreignKeysModelResourceUpload, _indicesModelResourceUpload);
        final TableInfo _existingModelResourceUpload = TableInfo.read(_db, "ModelResourceUpload");
        if (! _infoModelResourceUpload.equals(_existingModelResourceUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelResourceUpload(me.fenveto.core_selsatra.kotlin.resources.data.ModelResourceUpload).\n"
                  + " Expected:\n" + _infoModelResourceUpload + "\n"
                  + " Found:\n" + _existingModelResourceUpload);
        }
        // Eighteen columns. The keys to and from appear here as plain names because this map holds
        // names, not SQL; only the statements in createAllTables need the backquotes.
        final HashMap<String, TableInfo.Column> _columnsModelAgenda = new HashMap<String, TableInfo.Column>(18);
        _columnsModelAgenda.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("scheduled", new TableInfo.Column("scheduled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("extended", new TableInfo.Column("extended", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("eventsId", new TableInfo.Column("eventsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("sponsoredBy", new TableInfo.Column("sponsoredBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("available", new TableInfo.Column("available", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("complete", new TableInfo.Column("complete", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("timezoneUtc", new TableInfo.Column("timezoneUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("trackName", new TableInfo.Column("trackName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("trackColor", new TableInfo.Column("trackColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgenda.put("trackId", new TableInfo.Column("trackId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelAgenda = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelAgenda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelAgenda = new TableInfo("ModelAgenda", _columnsModelAgenda, _foreignKeysModelAgenda, _indicesModelAgenda);
        final TableInfo _existingModelAgenda = TableInfo.read(_db, "ModelAgenda");
        if (! _infoModelAgenda.equals(_existingModelAgenda)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelAgenda(me.fenveto.core_selsatra.kotlin.events.data.ModelAgenda).\n"
                  + " Expected:\n" + _infoModelAgenda + "\n"
                  + " Found:\n" + _existingModelAgenda);
        }
        // Seventeen columns for ModelAgendaPoll, capacity 17. Each table costs one TableInfo.read
        // per validation, so the work grows with the number of tables.
        final HashMap<String, TableInfo.Column> _columnsModelAgendaPoll = new HashMap<String, TableInfo.Column>(17);
        _columnsModelAgendaPoll.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("numOfAnswers", new TableInfo.Column("numOfAnswers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("push", new TableInfo.Column("push", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("sponsoredBy", new TableInfo.Column("sponsoredBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("vote", new TableInfo.Column("vote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("allowCustomAnswer", new TableInfo.Column("allowCustomAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("showInFeed", new TableInfo.Column("showInFeed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("pinToTop", new TableInfo.Column("pinToTop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPoll.put("requireAnswerOption", new TableInfo.Column("requireAnswerOption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelAgendaPoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelAgendaPoll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelAgendaPoll = new TableInfo("ModelAgendaPoll", _columnsModelAgendaPoll, _foreignKeysModelAgendaPoll, _indicesModelAgendaPoll);
        final TableInfo _existingModelAgendaPoll = TableInfo.read(_db, "ModelAgendaPoll");
        if (! _infoModelAgendaPoll.equals(_existingModelAgendaPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelAgendaPoll(me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaPoll).\n"
                  + " Expected:\n" + _infoModelAgendaPoll + "\n"
                  + " Found:\n" + _existingModelAgendaPoll);
        }
        // Twelve columns. The same set of names is checked again for ModelRepliesUser, and each
        // check reads only its own table.
        final HashMap<String, TableInfo.Column> _columnsModelAgendaPollUser = new HashMap<String, TableInfo.Column>(12);
        _columnsModelAgendaPollUser.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollUser.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelAgendaPollUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelAgendaPollUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelAgendaPollUser = new TableInfo("ModelAgendaPollUser", _columnsModelAgendaPollUser, _foreignKeysModelAgendaPollUser, _indicesModelAgendaPollUser);
        final TableInfo _existingModelAgendaPollUser = TableInfo.read(_db, "ModelAgendaPollUser");
        if (! _infoModelAgendaPollUser.equals(_existingModelAgendaPollUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelAgendaPollUser(me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaPollUser).\n"
                  + " Expected:\n" + _infoModelAgendaPollUser + "\n"
                  + " Found:\n" + _existingModelAgendaPollUser);
        }
        // Eight columns for ModelAgendaPollAnswer, where the tally column is count rather than the
        // answerCount expected in ModelNewsFeedPollAnswer.
        final HashMap<String, TableInfo.Column> _columnsModelAgendaPollAnswer = new HashMap<String, TableInfo.Column>(8);
        _columnsModelAgendaPollAnswer.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollAnswer.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollAnswer.put("selected", new TableInfo.Column("selected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollAnswer.put("custom", new TableInfo.Column("custom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollAnswer.put("count", new TableInfo.Column("count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaPollAnswer.put("pollId", new TableInfo.Column("pollId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelAgendaPollAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelAgendaPollAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelAgendaPollAnswer = new TableInfo("ModelAgendaPollAnswer", _columnsModelAgendaPollAnswer, _foreignKeysModelAgendaPollAnswer, _indicesModelAgendaPollAnswer);
        final TableInfo _existingModelAgendaPollAnswer = TableInfo.read(_db, "ModelAgendaPollAnswer");
        if (! _infoModelAgendaPollAnswer.equals(_existingModelAgendaPollAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelAgendaPollAnswer(me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaPollAnswer).\n"
                  + " Expected:\n" + _infoModelAgendaPollAnswer + "\n"
                  + " Found:\n" + _existingModelAgendaPollAnswer);
        }
        // Ten columns for ModelAgendaRating. rating, count and total are expected as TEXT, so a
        // file where any of them had been created as INTEGER would fail here.
        final HashMap<String, TableInfo.Column> _columnsModelAgendaRating = new HashMap<String, TableInfo.Column>(10);
        _columnsModelAgendaRating.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("count", new TableInfo.Column("count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("total", new TableInfo.Column("total", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaRating.put("vote", new TableInfo.Column("vote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelAgendaRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelAgendaRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelAgendaRating = new TableInfo("ModelAgendaRating", _columnsModelAgendaRating, _foreignKeysModelAgendaRating, _indicesModelAgendaRating);
        final TableInfo _existingModelAgendaRating = TableInfo.read(_db, "ModelAgendaRating");
        if (! _infoModelAgendaRating.equals(_existingModelAgendaRating)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelAgendaRating(me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaRating).\n"
                  + " Expected:\n" + _infoModelAgendaRating + "\n"
                  + " Found:\n" + _existingModelAgendaRating);
        }
        // Six columns for ModelAgendaSpeaker, a separate shape from the ten expected for
        // ModelEventSpeaker.
        final HashMap<String, TableInfo.Column> _columnsModelAgendaSpeaker = new HashMap<String, TableInfo.Column>(6);
        _columnsModelAgendaSpeaker.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaSpeaker.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaSpeaker.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaSpeaker.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaSpeaker.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaSpeaker.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelAgendaSpeaker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelAgendaSpeaker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelAgendaSpeaker = new TableInfo("ModelAgendaSpeaker", _columnsModelAgendaSpeaker, _foreignKeysModelAgendaSpeaker, _indicesModelAgendaSpeaker);
        final TableInfo _existingModelAgendaSpeaker = TableInfo.read(_db, "ModelAgendaSpeaker");
        if (! _infoModelAgendaSpeaker.equals(_existingModelAgendaSpeaker)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelAgendaSpeaker(me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaSpeaker).\n"
                  + " Expected:\n" + _infoModelAgendaSpeaker + "\n"
                  + " Found:\n" + _existingModelAgendaSpeaker);
        }
        // Ten columns for ModelAgendaUpload, with uid at key position 1 and every other column at
        // 0.
        final HashMap<String, TableInfo.Column> _columnsModelAgendaUpload = new HashMap<String, TableInfo.Column>(10);
        _columnsModelAgendaUpload.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("realName", new TableInfo.Column("realName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaUpload.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelAgendaUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelAgendaUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelAgendaUpload = new TableInfo("ModelAgendaUpload", _columnsModelAgendaUpload, _foreignKeysModelAgendaUpload, _indicesModelAgendaUpload);
        final TableInfo _existingModelAgendaUpload = TableInfo.read(_db, "ModelAgendaUpload");
        if (! _infoModelAgendaUpload.equals(_existingModelAgendaUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelAgendaUpload(me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaUpload).\n"
                  + " Expected:\n" + _infoModelAgendaUpload + "\n"
                  + " Found:\n" + _existingModelAgendaUpload);
        }
        // Five columns for ModelAgendaAnswerQuestion. After this block the checks move on to
        // ModelMember, still following createAllTables order.
        final HashMap<String, TableInfo.Column> _columnsModelAgendaAnswerQuestion = new HashMap<String, TableInfo.Column>(5);
        _columnsModelAgendaAnswerQuestion.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaAnswerQuestion.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaAnswerQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaAnswerQuestion.put("count", new TableInfo.Column("count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelAgendaAnswerQuestion.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelAgendaAnswerQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelAgendaAnswerQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelAgendaAnswerQuestion = new TableInfo("ModelAgendaAnswerQuestion", _columnsModelAgendaAnswerQuestion, _foreignKeysModelAgendaAnswerQuestion, _indicesModelAgendaAnswerQuestion);
        final TableInfo _existingModelAgendaAnswerQuestion = TableInfo.read(_db, "ModelAgendaAnswerQuestion");
        if (! _infoModelAgendaAnswerQuestion.equals(_existingModelAgendaAnswerQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelAgendaAnswerQuestion(me.fenveto.core_selsatra.kotlin.events.data.ModelAgendaAnswerQuestion).\n"
                  + " Expected:\n" + _infoModelAgendaAnswerQuestion + "\n"
                  + " Found:\n" + _existingModelAgendaAnswerQuestion);
        }
        // 32 columns, capacity 32. A column added to the file by hand, a 33rd, would also fail the
        // check, since Found must equal Expected exactly and not merely contain it.
        final HashMap<String, TableInfo.Column> _columnsModelMember = new HashMap<String, TableInfo.Column>(32);
        _columnsModelMember.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("countBookmarks", new TableInfo.Column("countBookmarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("countNotes", new TableInfo.Column("countNotes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("memberBanIds", new TableInfo.Column("memberBanIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("guest", new TableInfo.Column("guest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("userMiddleInitial", new TableInfo.Column("userMiddleInitial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("userSuffix", new TableInfo.Column("userSuffix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("cellPhone", new TableInfo.Column("cellPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("workPhone", new TableInfo.Column("workPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("industry", new TableInfo.Column("industry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("followNote", new TableInfo.Column("followNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("userLat", new TableInfo.Column("userLat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("userLong", new TableInfo.Column("userLong", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("hideLocation", new TableInfo.Column("hideLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("followStatus", new TableInfo.Column("followStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("member", new TableInfo.Column("member", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("hideMyGroup", new TableInfo.Column("hideMyGroup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("flagText", new TableInfo.Column("flagText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("flagColorBg", new TableInfo.Column("flagColorBg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMember.put("flagColorText", new TableInfo.Column("flagColorText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelMember = new TableInfo("ModelMember", _columnsModelMember, _foreignKeysModelMember, _indicesModelMember);
        final TableInfo _existingModelMember = TableInfo.read(_db, "ModelMember");
        if (! _infoModelMember.equals(_existingModelMember)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelMember(me.fenveto.core_selsatra.kotlin.common.data.ModelMember).\n"
                  + " Expected:\n" + _infoModelMember + "\n"
                  + " Found:\n" + _existingModelMember);
        }
        // Four columns for ModelMemberCard: foreignUid, uid as key, id and time.
        final HashMap<String, TableInfo.Column> _columnsModelMemberCard = new HashMap<String, TableInfo.Column>(4);
        _columnsModelMemberCard.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCard.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCard.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCard.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelMemberCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelMemberCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelMemberCard = new TableInfo("ModelMemberCard", _columnsModelMemberCard, _foreignKeysModelMemberCard, _indicesModelMemberCard);
        final TableInfo _existingModelMemberCard = TableInfo.read(_db, "ModelMemberCard");
        if (! _infoModelMemberCard.equals(_existingModelMemberCard)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelMemberCard(me.fenveto.core_selsatra.kotlin.common.data.ModelMemberCard).\n"
                  + " Expected:\n" + _infoModelMemberCard + "\n"
                  + " Found:\n" + _existingModelMemberCard);
        }
        // Twelve columns. The same expectation is built again for ModelEventUserAddress, so an
        // address change meant for both tables has to be made in both maps.
        final HashMap<String, TableInfo.Column> _columnsModelMemberAddress = new HashMap<String, TableInfo.Column>(12);
        _columnsModelMemberAddress.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("preferred", new TableInfo.Column("preferred", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("line1", new TableInfo.Column("line1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("line2", new TableInfo.Column("line2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberAddress.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelMemberAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelMemberAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelMemberAddress = new TableInfo("ModelMemberAddress", _columnsModelMemberAddress, _foreignKeysModelMemberAddress, _indicesModelMemberAddress);
        final TableInfo _existingModelMemberAddress = TableInfo.read(_db, "ModelMemberAddress");
        if (! _infoModelMemberAddress.equals(_existingModelMemberAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelMemberAddress(me.fenveto.core_selsatra.kotlin.common.data.ModelMemberAddress).\n"
                  + " Expected:\n" + _infoModelMemberAddress + "\n"
                  + " Found:\n" + _existingModelMemberAddress);
        }
        // Five columns for ModelMemberChapter, status being the one beyond the
        // ModelNewsFeedNewsChapter set.
        final HashMap<String, TableInfo.Column> _columnsModelMemberChapter = new HashMap<String, TableInfo.Column>(5);
        _columnsModelMemberChapter.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberChapter.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberChapter.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberChapter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberChapter.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelMemberChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelMemberChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelMemberChapter = new TableInfo("ModelMemberChapter", _columnsModelMemberChapter, _foreignKeysModelMemberChapter, _indicesModelMemberChapter);
        final TableInfo _existingModelMemberChapter = TableInfo.read(_db, "ModelMemberChapter");
        if (! _infoModelMemberChapter.equals(_existingModelMemberChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelMemberChapter(me.fenveto.core_selsatra.kotlin.common.data.ModelMemberChapter).\n"
                  + " Expected:\n" + _infoModelMemberChapter + "\n"
                  + " Found:\n" + _existingModelMemberChapter);
        }
        // Seven columns and no id entry for ModelMemberCustom. uid is the one column with key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsModelMemberCustom = new HashMap<String, TableInfo.Column>(7);
        _columnsModelMemberCustom.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCustom.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCustom.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCustom.put("userCustomStatus", new TableInfo.Column("userCustomStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCustom.put("userMemberNumber", new TableInfo.Column("userMemberNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCustom.put("userMemberDate", new TableInfo.Column("userMemberDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelMemberCustom.put("userMemberDateVal", new TableInfo.Column("userMemberDateVal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelMemberCustom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelMemberCustom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelMemberCustom = new TableInfo("ModelMemberCustom", _columnsModelMemberCustom, _foreignKeysModelMemberCustom, _indicesModelMemberCustom);
        final TableInfo _existingModelMemberCustom = TableInfo.read(_db, "ModelMemberCustom");
        if (! _infoModelMemberCustom.equals(_existingModelMemberCustom)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelMemberCustom(me.fenveto.core_selsatra.kotlin.common.data.ModelMemberCustom).\n"
                  + " Expected:\n" + _infoModelMemberCustom + "\n"
                  + " Found:\n" + _existingModelMemberCustom);
        }
        // Twelve columns for ModelReplies, including type, which ModelRepliesChildren does not
        // have.
        final HashMap<String, TableInfo.Column> _columnsModelReplies = new HashMap<String, TableInfo.Column>(12);
        _columnsModelReplies.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("upvote", new TableInfo.Column("upvote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("hasChild", new TableInfo.Column("hasChild", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("voteCount", new TableInfo.Column("voteCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("modelId", new TableInfo.Column("modelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelReplies.put("replyCount", new TableInfo.Column("replyCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelReplies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelReplies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelReplies = new TableInfo("ModelReplies", _columnsModelReplies, _foreignKeysModelReplies, _indicesModelReplies);
        final TableInfo _existingModelReplies = TableInfo.read(_db, "ModelReplies");
        if (! _infoModelReplies.equals(_existingModelReplies)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelReplies(me.fenveto.core_selsatra.kotlin.common.data.ModelReplies).\n"
                  + " Expected:\n" + _infoModelReplies + "\n"
                  + " Found:\n" + _existingModelReplies);
        }
        // Twelve columns for ModelRepliesChildren, with foreignUid in place of the type column of
        // ModelReplies.
        final HashMap<String, TableInfo.Column> _columnsModelRepliesChildren = new HashMap<String, TableInfo.Column>(12);
        _columnsModelRepliesChildren.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("upvote", new TableInfo.Column("upvote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("hasChild", new TableInfo.Column("hasChild", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("voteCount", new TableInfo.Column("voteCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("modelId", new TableInfo.Column("modelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesChildren.put("replyCount", new TableInfo.Column("replyCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelRepliesChildren = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelRepliesChildren = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelRepliesChildren = new TableInfo("ModelRepliesChildren", _columnsModelRepliesChildren, _foreignKeysModelRepliesChildren, _indicesModelRepliesChildren);
        final TableInfo _existingModelRepliesChildren = TableInfo.read(_db, "ModelRepliesChildren");
        if (! _infoModelRepliesChildren.equals(_existingModelRepliesChildren)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelRepliesChildren(me.fenveto.core_selsatra.kotlin.common.data.ModelRepliesChildren).\n"
                  + " Expected:\n" + _infoModelRepliesChildren + "\n"
                  + " Found:\n" + _existingModelRepliesChildren);
        }
        // Twelve columns for ModelRepliesUser. They are keyed by name, so the order differing from
        // ModelAgendaPollUser changes nothing.
        final HashMap<String, TableInfo.Column> _columnsModelRepliesUser = new HashMap<String, TableInfo.Column>(12);
        _columnsModelRepliesUser.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelRepliesUser.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelRepliesUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelRepliesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelRepliesUser = new TableInfo("ModelRepliesUser", _columnsModelRepliesUser, _foreignKeysModelRepliesUser, _indicesModelRepliesUser);
        final TableInfo _existingModelRepliesUser = TableInfo.read(_db, "ModelRepliesUser");
        if (! _infoModelRepliesUser.equals(_existingModelRepliesUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelRepliesUser(me.fenveto.core_selsatra.kotlin.common.data.ModelRepliesUser).\n"
                  + " Expected:\n" + _infoModelRepliesUser + "\n"
                  + " Found:\n" + _existingModelRepliesUser);
        }
        // Seven columns for ModelEventLink. eventActionId is expected as notNull TEXT like the
        // rest.
        final HashMap<String, TableInfo.Column> _columnsModelEventLink = new HashMap<String, TableInfo.Column>(7);
        _columnsModelEventLink.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventLink.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventLink.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventLink.put("linkTitle", new TableInfo.Column("linkTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventLink.put("linkDescription", new TableInfo.Column("linkDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventLink.put("linkStatus", new TableInfo.Column("linkStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventLink.put("eventActionId", new TableInfo.Column("eventActionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEventLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEventLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEventLink = new TableInfo("ModelEventLink", _columnsModelEventLink, _foreignKeysModelEventLink, _indicesModelEventLink);
        final TableInfo _existingModelEventLink = TableInfo.read(_db, "ModelEventLink");
        if (! _infoModelEventLink.equals(_existingModelEventLink)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelEventLink(me.fenveto.core_selsatra.kotlin.events.data.ModelEventLink).\n"
                  + " Expected:\n" + _infoModelEventLink + "\n"
                  + " Found:\n" + _existingModelEventLink);
        }
        // Eight columns for ModelPodcast, with text and fullText both expected notNull.
        final HashMap<String, TableInfo.Column> _columnsModelPodcast = new HashMap<String, TableInfo.Column>(8);
        _columnsModelPodcast.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcast.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcast.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcast.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcast.put("fullText", new TableInfo.Column("fullText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcast.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcast.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcast.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelPodcast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelPodcast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelPodcast = new TableInfo("ModelPodcast", _columnsModelPodcast, _foreignKeysModelPodcast, _indicesModelPodcast);
        final TableInfo _existingModelPodcast = TableInfo.read(_db, "ModelPodcast");
        if (! _infoModelPodcast.equals(_existingModelPodcast)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelPodcast(me.fenveto.core_selsatra.kotlin.other.data.ModelPodcast).\n"
                  + " Expected:\n" + _infoModelPodcast + "\n"
                  + " Found:\n" + _existingModelPodcast);
        }
        // Five columns for ModelPodcastUpload: foreignUid, uid as key, id, realName and url.
        final HashMap<String, TableInfo.Column> _columnsModelPodcastUpload = new HashMap<String, TableInfo.Column>(5);
        _columnsModelPodcastUpload.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcastUpload.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcastUpload.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcastUpload.put("realName", new TableInfo.Column("realName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPodcastUpload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelPodcastUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelPodcastUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelPodcastUpload = new TableInfo("ModelPodcastUpload", _columnsModelPodcastUpload, _foreignKeysModelPodcastUpload, _indicesModelPodcastUpload);
        final TableInfo _existingModelPodcastUpload = TableInfo.read(_db, "ModelPodcastUpload");
        if (! _infoModelPodcastUpload.equals(_existingModelPodcastUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelPodcastUpload(me.fenveto.core_selsatra.kotlin.other.data.ModelPodcastUpload).\n"
                  + " Expected:\n" + _infoModelPodcastUpload + "\n"
                  + " Found:\n" + _existingModelPodcastUpload);
        }
        // Twelve columns with no id entry. uid is the only column with a key position.
        final HashMap<String, TableInfo.Column> _columnsModelEventUser = new HashMap<String, TableInfo.Column>(12);
        _columnsModelEventUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("eventUserId", new TableInfo.Column("eventUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUser.put("guest", new TableInfo.Column("guest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEventUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEventUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEventUser = new TableInfo("ModelEventUser", _columnsModelEventUser, _foreignKeysModelEventUser, _indicesModelEventUser);
        final TableInfo _existingModelEventUser = TableInfo.read(_db, "ModelEventUser");
        if (! _infoModelEventUser.equals(_existingModelEventUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelEventUser(me.fenveto.core_selsatra.kotlin.events.data.ModelEventUser).\n"
                  + " Expected:\n" + _infoModelEventUser + "\n"
                  + " Found:\n" + _existingModelEventUser);
        }
        // Twelve columns for ModelEventUserAddress, built separately from the ModelMemberAddress
        // expectation even though the two are identical.
        final HashMap<String, TableInfo.Column> _columnsModelEventUserAddress = new HashMap<String, TableInfo.Column>(12);
        _columnsModelEventUserAddress.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("preferred", new TableInfo.Column("preferred", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("typeName", new TableInfo.Column("typeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("line1", new TableInfo.Column("line1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("line2", new TableInfo.Column("line2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventUserAddress.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEventUserAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEventUserAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEventUserAddress = new TableInfo("ModelEventUserAddress", _columnsModelEventUserAddress, _foreignKeysModelEventUserAddress, _indicesModelEventUserAddress);
        final TableInfo _existingModelEventUserAddress = TableInfo.read(_db, "ModelEventUserAddress");
        if (! _infoModelEventUserAddress.equals(_existingModelEventUserAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelEventUserAddress(me.fenveto.core_selsatra.kotlin.events.data.ModelEventUserAddress).\n"
                  + " Expected:\n" + _infoModelEventUserAddress + "\n"
                  + " Found:\n" + _existingModelEventUserAddress);
        }
        // Six columns for ModelCategoryResource, capacity 6.
        final HashMap<String, TableInfo.Column> _columnsModelCategoryResource = new HashMap<String, TableInfo.Column>(6);
        _columnsModelCategoryResource.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCategoryResource.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCategoryResource.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCategoryResource.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCategoryResource.put("pinToTop", new TableInfo.Column("pinToTop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCategoryResource.put("sponsoredBy", new TableInfo.Column("sponsoredBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCategoryResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCategoryResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCategoryResource = new TableInfo("ModelCategoryResource", _columnsModelCategoryResource, _foreignKeysModelCategoryResource, _indicesModelCategoryResource);
        final TableInfo _existingModelCategoryResource = TableInfo.read(_db, "ModelCategoryResource");
        if (! _infoModelCategoryResource.equals(_existingModelCategoryResource)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCategoryResource(me.fenveto.core_selsatra.kotlin.resources.data.ModelCategoryResource).\n"
                  + " Expected:\n" + _infoModelCategoryResource + "\n"
                  + " Found:\n" + _existingModelCategoryResource);
        }
        // Four columns for ModelSettingsApi. No index is expected, so a file that had gained a
        // unique index on name would fail this check.
        final HashMap<String, TableInfo.Column> _columnsModelSettingsApi = new HashMap<String, TableInfo.Column>(4);
        _columnsModelSettingsApi.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSettingsApi.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSettingsApi.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSettingsApi.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelSettingsApi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelSettingsApi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelSettingsApi = new TableInfo("ModelSettingsApi", _columnsModelSettingsApi, _foreignKeysModelSettingsApi, _indicesModelSettingsApi);
        final TableInfo _existingModelSettingsApi = TableInfo.read(_db, "ModelSettingsApi");
        if (! _infoModelSettingsApi.equals(_existingModelSettingsApi)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelSettingsApi(me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsApi).\n"
                  + " Expected:\n" + _infoModelSettingsApi + "\n"
                  + " Found:\n" + _existingModelSettingsApi);
        }
        // Ten columns for ModelEventSpeaker, with eventId and without uploadId or twitterUrl.
        final HashMap<String, TableInfo.Column> _columnsModelEventSpeaker = new HashMap<String, TableInfo.Column>(10);
        _columnsModelEventSpeaker.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("linkedIn", new TableInfo.Column("linkedIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventSpeaker.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEventSpeaker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEventSpeaker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEventSpeaker = new TableInfo("ModelEventSpeaker", _columnsModelEventSpeaker, _foreignKeysModelEventSpeaker, _indicesModelEventSpeaker);
        final TableInfo _existingModelEventSpeaker = TableInfo.read(_db, "ModelEventSpeaker");
        if (! _infoModelEventSpeaker.equals(_existingModelEventSpeaker)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelEventSpeaker(me.fenveto.core_selsatra.kotlin.events.data.ModelEventSpeaker).\n"
                  + " Expected:\n" + _infoModelEventSpeaker + "\n"
                  + " Found:\n" + _existingModelEventSpeaker);
        }
        // Six columns for ModelEventFile, capacity 6.
        final HashMap<String, TableInfo.Column> _columnsModelEventFile = new HashMap<String, TableInfo.Column>(6);
        _columnsModelEventFile.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFile.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFile.put("uploadId", new TableInfo.Column("uploadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFile.put("fileDescription", new TableInfo.Column("fileDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFile.put("fileStatus", new TableInfo.Column("fileStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFile.put("eventActionId", new TableInfo.Column("eventActionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEventFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEventFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEventFile = new TableInfo("ModelEventFile", _columnsModelEventFile, _foreignKeysModelEventFile, _indicesModelEventFile);
        final TableInfo _existingModelEventFile = TableInfo.read(_db, "ModelEventFile");
        if (! _infoModelEventFile.equals(_existingModelEventFile)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelEventFile(me.fenveto.core_selsatra.kotlin.events.data.ModelEventFile).\n"
                  + " Expected:\n" + _infoModelEventFile + "\n"
                  + " Found:\n" + _existingModelEventFile);
        }
        // Seven columns for ModelEventFileUpload, uid at key position 1.
        final HashMap<String, TableInfo.Column> _columnsModelEventFileUpload = new HashMap<String, TableInfo.Column>(7);
        _columnsModelEventFileUpload.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFileUpload.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFileUpload.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFileUpload.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFileUpload.put("fileRealName", new TableInfo.Column("fileRealName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFileUpload.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventFileUpload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEventFileUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEventFileUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEventFileUpload = new TableInfo("ModelEventFileUpload", _columnsModelEventFileUpload, _foreignKeysModelEventFileUpload, _indicesModelEventFileUpload);
        final TableInfo _existingModelEventFileUpload = TableInfo.read(_db, "ModelEventFileUpload");
        if (! _infoModelEventFileUpload.equals(_existingModelEventFileUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelEventFileUpload(me.fenveto.core_selsatra.kotlin.events.data.ModelEventFileUpload).\n"
                  + " Expected:\n" + _infoModelEventFileUpload + "\n"
                  + " Found:\n" + _existingModelEventFileUpload);
        }
        // Thirteen columns for ModelDiscussionReply, capacity 13, both date columns expected as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsModelDiscussionReply = new HashMap<String, TableInfo.Column>(13);
        _columnsModelDiscussionReply.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("datePosted", new TableInfo.Column("datePosted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("datePostedTimestamp", new TableInfo.Column("datePostedTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("bodyFull", new TableInfo.Column("bodyFull", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("markup", new TableInfo.Column("markup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("userPictureUrl", new TableInfo.Column("userPictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("parentDiscussionPostKey", new TableInfo.Column("parentDiscussionPostKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("communityKey", new TableInfo.Column("communityKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("discussionKey", new TableInfo.Column("discussionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionReply.put("discussionThreadKey", new TableInfo.Column("discussionThreadKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelDiscussionReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelDiscussionReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelDiscussionReply = new TableInfo("ModelDiscussionReply", _columnsModelDiscussionReply, _foreignKeysModelDiscussionReply, _indicesModelDiscussionReply);
        final TableInfo _existingModelDiscussionReply = TableInfo.read(_db, "ModelDiscussionReply");
        if (! _infoModelDiscussionReply.equals(_existingModelDiscussionReply)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelDiscussionReply(me.fenveto.core_selsatra.kotlin.hl.data.ModelDiscussionReply).\n"
                  + " Expected:\n" + _infoModelDiscussionReply + "\n"
                  + " Found:\n" + _existingModelDiscussionReply);
        }
        // Nine columns for ModelChatGroup. The identifier appears as idModel, and no id key is
        // expected.
        final HashMap<String, TableInfo.Column> _columnsModelChatGroup = new HashMap<String, TableInfo.Column>(9);
        _columnsModelChatGroup.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroup.put("idModel", new TableInfo.Column("idModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroup.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroup.put("active", new TableInfo.Column("active", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroup.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroup.put("muted", new TableInfo.Column("muted", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroup.put("unreadCountModel", new TableInfo.Column("unreadCountModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroup.put("totalItems", new TableInfo.Column("totalItems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelChatGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelChatGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelChatGroup = new TableInfo("ModelChatGroup", _columnsModelChatGroup, _foreignKeysModelChatGroup, _indicesModelChatGroup);
        final TableInfo _existingModelChatGroup = TableInfo.read(_db, "ModelChatGroup");
        if (! _infoModelChatGroup.equals(_existingModelChatGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelChatGroup(me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroup).\n"
                  + " Expected:\n" + _infoModelChatGroup + "\n"
                  + " Found:\n" + _existingModelChatGroup);
        }
        // Five columns for ModelChatGroupUser.
        final HashMap<String, TableInfo.Column> _columnsModelChatGroupUser = new HashMap<String, TableInfo.Column>(5);
        _columnsModelChatGroupUser.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupUser.put("idModel", new TableInfo.Column("idModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupUser.put("nameModel", new TableInfo.Column("nameModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupUser.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelChatGroupUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelChatGroupUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelChatGroupUser = new TableInfo("ModelChatGroupUser", _columnsModelChatGroupUser, _foreignKeysModelChatGroupUser, _indicesModelChatGroupUser);
        final TableInfo _existingModelChatGroupUser = TableInfo.read(_db, "ModelChatGroupUser");
        if (! _infoModelChatGroupUser.equals(_existingModelChatGroupUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelChatGroupUser(me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroupUser).\n"
                  + " Expected:\n" + _infoModelChatGroupUser + "\n"
                  + " Found:\n" + _existingModelChatGroupUser);
        }
        // Five columns for ModelChatGroupLastMessage, createdAtModel among them.
        final HashMap<String, TableInfo.Column> _columnsModelChatGroupLastMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsModelChatGroupLastMessage.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupLastMessage.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupLastMessage.put("idModel", new TableInfo.Column("idModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupLastMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupLastMessage.put("createdAtModel", new TableInfo.Column("createdAtModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelChatGroupLastMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelChatGroupLastMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelChatGroupLastMessage = new TableInfo("ModelChatGroupLastMessage", _columnsModelChatGroupLastMessage, _foreignKeysModelChatGroupLastMessage, _indicesModelChatGroupLastMessage);
        final TableInfo _existingModelChatGroupLastMessage = TableInfo.read(_db, "ModelChatGroupLastMessage");
        if (! _infoModelChatGroupLastMessage.equals(_existingModelChatGroupLastMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelChatGroupLastMessage(me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroupLastMessage).\n"
                  + " Expected:\n" + _infoModelChatGroupLastMessage + "\n"
                  + " Found:\n" + _existingModelChatGroupLastMessage);
        }
        // Five columns for ModelChatGroupLastMessageUser, the same names as ModelChatGroupUser
        // checked against a different table.
        final HashMap<String, TableInfo.Column> _columnsModelChatGroupLastMessageUser = new HashMap<String, TableInfo.Column>(5);
        _columnsModelChatGroupLastMessageUser.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupLastMessageUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupLastMessageUser.put("idModel", new TableInfo.Column("idModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupLastMessageUser.put("nameModel", new TableInfo.Column("nameModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelChatGroupLastMessageUser.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelChatGroupLastMessageUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelChatGroupLastMessageUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelChatGroupLastMessageUser = new TableInfo("ModelChatGroupLastMessageUser", _columnsModelChatGroupLastMessageUser, _foreignKeysModelChatGroupLastMessageUser, _indicesModelChatGroupLastMessageUser);
        final TableInfo _existingModelChatGroupLastMessageUser = TableInfo.read(_db, "ModelChatGroupLastMessageUser");
        if (! _infoModelChatGroupLastMessageUser.equals(_existingModelChatGroupLastMessageUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelChatGroupLastMessageUser(me.fenveto.core_selsatra.kotlin.chat.data.ModelChatGroupLastMessageUser).\n"
                  + " Expected:\n" + _infoModelChatGroupLastMessageUser + "\n"
                  + " Found:\n" + _existingModelChatGroupLastMessageUser);
        }
        // Four columns for ModelBookmark.
        final HashMap<String, TableInfo.Column> _columnsModelBookmark = new HashMap<String, TableInfo.Column>(4);
        _columnsModelBookmark.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelBookmark.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelBookmark.put("newsTitle", new TableInfo.Column("newsTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelBookmark.put("newsText", new TableInfo.Column("newsText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelBookmark = new TableInfo("ModelBookmark", _columnsModelBookmark, _foreignKeysModelBookmark, _indicesModelBookmark);
        final TableInfo _existingModelBookmark = TableInfo.read(_db, "ModelBookmark");
        if (! _infoModelBookmark.equals(_existingModelBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelBookmark(me.fenveto.core_selsatra.kotlin.members.data.ModelBookmark).\n"
                  + " Expected:\n" + _infoModelBookmark + "\n"
                  + " Found:\n" + _existingModelBookmark);
        }
        // Sixteen columns for ModelEventPartner, capacity 16, all expected notNull.
        final HashMap<String, TableInfo.Column> _columnsModelEventPartner = new HashMap<String, TableInfo.Column>(16);
        _columnsModelEventPartner.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("map", new TableInfo.Column("map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("contactPhone", new TableInfo.Column("contactPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("contactCity", new TableInfo.Column("contactCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("contactState", new TableInfo.Column("contactState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("contactTitle", new TableInfo.Column("contactTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("briefDescription", new TableInfo.Column("briefDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartner.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEventPartner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEventPartner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEventPartner = new TableInfo("ModelEventPartner", _columnsModelEventPartner, _foreignKeysModelEventPartner, _indicesModelEventPartner);
        final TableInfo _existingModelEventPartner = TableInfo.read(_db, "ModelEventPartner");
        if (! _infoModelEventPartner.equals(_existingModelEventPartner)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelEventPartner(me.fenveto.core_selsatra.kotlin.events.data.ModelEventPartner).\n"
                  + " Expected:\n" + _infoModelEventPartner + "\n"
                  + " Found:\n" + _existingModelEventPartner);
        }
        // Five columns for ModelEventPartnerSale.
        final HashMap<String, TableInfo.Column> _columnsModelEventPartnerSale = new HashMap<String, TableInfo.Column>(5);
        _columnsModelEventPartnerSale.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartnerSale.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartnerSale.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartnerSale.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelEventPartnerSale.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelEventPartnerSale = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelEventPartnerSale = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelEventPartnerSale = new TableInfo("ModelEventPartnerSale", _columnsModelEventPartnerSale, _foreignKeysModelEventPartnerSale, _indicesModelEventPartnerSale);
        final TableInfo _existingModelEventPartnerSale = TableInfo.read(_db, "ModelEventPartnerSale");
        if (! _infoModelEventPartnerSale.equals(_existingModelEventPartnerSale)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelEventPartnerSale(me.fenveto.core_selsatra.kotlin.events.data.ModelEventPartnerSale).\n"
                  + " Expected:\n" + _infoModelEventPartnerSale + "\n"
                  + " Found:\n" + _existingModelEventPartnerSale);
        }
        // Ten columns for ModelCommunity, capacity 10.
        final HashMap<String, TableInfo.Column> _columnsModelCommunity = new HashMap<String, TableInfo.Column>(10);
        _columnsModelCommunity.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("discussionKey", new TableInfo.Column("discussionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("communityName", new TableInfo.Column("communityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("statisticsMemberCount", new TableInfo.Column("statisticsMemberCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("statisticsThreadsCount", new TableInfo.Column("statisticsThreadsCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("statisticsLastMemberJoinedDate", new TableInfo.Column("statisticsLastMemberJoinedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("lastMemberJoinedDateTimestamp", new TableInfo.Column("lastMemberJoinedDateTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("canUserJoin", new TableInfo.Column("canUserJoin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCommunity.put("member", new TableInfo.Column("member", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCommunity = new TableInfo("ModelCommunity", _columnsModelCommunity, _foreignKeysModelCommunity, _indicesModelCommunity);
        final TableInfo _existingModelCommunity = TableInfo.read(_db, "ModelCommunity");
        if (! _infoModelCommunity.equals(_existingModelCommunity)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCommunity(me.fenveto.core_selsatra.kotlin.hl.data.ModelCommunity).\n"
                  + " Expected:\n" + _infoModelCommunity + "\n"
                  + " Found:\n" + _existingModelCommunity);
        }
        // Thirteen columns for ModelSchedule. end is listed here without quotes because it is only
        // a map key.
        final HashMap<String, TableInfo.Column> _columnsModelSchedule = new HashMap<String, TableInfo.Column>(13);
        _columnsModelSchedule.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("end", new TableInfo.Column("end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("timezoneCode", new TableInfo.Column("timezoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("timezoneUtc", new TableInfo.Column("timezoneUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("addressCountry", new TableInfo.Column("addressCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("addressState", new TableInfo.Column("addressState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("addressCity", new TableInfo.Column("addressCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSchedule.put("addressZip", new TableInfo.Column("addressZip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelSchedule = new TableInfo("ModelSchedule", _columnsModelSchedule, _foreignKeysModelSchedule, _indicesModelSchedule);
        final TableInfo _existingModelSchedule = TableInfo.read(_db, "ModelSchedule");
        if (! _infoModelSchedule.equals(_existingModelSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelSchedule(me.fenveto.core_selsatra.kotlin.schedule.data.ModelSchedule).\n"
                  + " Expected:\n" + _infoModelSchedule + "\n"
                  + " Found:\n" + _existingModelSchedule);
        }
        // Nine columns for ModelScheduleAgenda, the ModelCalendarAgenda set plus foreignUid.
        final HashMap<String, TableInfo.Column> _columnsModelScheduleAgenda = new HashMap<String, TableInfo.Column>(9);
        _columnsModelScheduleAgenda.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelScheduleAgenda.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelScheduleAgenda.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelScheduleAgenda.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelScheduleAgenda.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelScheduleAgenda.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelScheduleAgenda.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelScheduleAgenda.put("timezoneCode", new TableInfo.Column("timezoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelScheduleAgenda.put("timezoneUtc", new TableInfo.Column("timezoneUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelScheduleAgenda = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelScheduleAgenda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelScheduleAgenda = new TableInfo("ModelScheduleAgenda", _columnsModelScheduleAgenda, _foreignKeysModelScheduleAgenda, _indicesModelScheduleAgenda);
        final TableInfo _existingModelScheduleAgenda = TableInfo.read(_db, "ModelScheduleAgenda");
        if (! _infoModelScheduleAgenda.equals(_existingModelScheduleAgenda)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelScheduleAgenda(me.fenveto.core_selsatra.kotlin.schedule.data.ModelScheduleAgenda).\n"
                  + " Expected:\n" + _infoModelScheduleAgenda + "\n"
                  + " Found:\n" + _existingModelScheduleAgenda);
        }
        // Four columns for ModelNote.
        final HashMap<String, TableInfo.Column> _columnsModelNote = new HashMap<String, TableInfo.Column>(4);
        _columnsModelNote.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNote.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNote.put("noteUpdated", new TableInfo.Column("noteUpdated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNote.put("noteText", new TableInfo.Column("noteText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNote = new TableInfo("ModelNote", _columnsModelNote, _foreignKeysModelNote, _indicesModelNote);
        final TableInfo _existingModelNote = TableInfo.read(_db, "ModelNote");
        if (! _infoModelNote.equals(_existingModelNote)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNote(me.fenveto.core_selsatra.kotlin.members.data.ModelNote).\n"
                  + " Expected:\n" + _infoModelNote + "\n"
                  + " Found:\n" + _existingModelNote);
        }
        // Seven columns for ModelNoteUser, expecting userFname and userLname rather than fname and
        // lname.
        final HashMap<String, TableInfo.Column> _columnsModelNoteUser = new HashMap<String, TableInfo.Column>(7);
        _columnsModelNoteUser.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNoteUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNoteUser.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNoteUser.put("userLogo", new TableInfo.Column("userLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNoteUser.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNoteUser.put("userFname", new TableInfo.Column("userFname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelNoteUser.put("userLname", new TableInfo.Column("userLname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelNoteUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelNoteUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelNoteUser = new TableInfo("ModelNoteUser", _columnsModelNoteUser, _foreignKeysModelNoteUser, _indicesModelNoteUser);
        final TableInfo _existingModelNoteUser = TableInfo.read(_db, "ModelNoteUser");
        if (! _infoModelNoteUser.equals(_existingModelNoteUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelNoteUser(me.fenveto.core_selsatra.kotlin.members.data.ModelNoteUser).\n"
                  + " Expected:\n" + _infoModelNoteUser + "\n"
                  + " Found:\n" + _existingModelNoteUser);
        }
        // Eleven columns for ModelPost. The expected name is feed_type, so a file with feedType
        // here would fail.
        final HashMap<String, TableInfo.Column> _columnsModelPost = new HashMap<String, TableInfo.Column>(11);
        _columnsModelPost.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("feed_type", new TableInfo.Column("feed_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("follow", new TableInfo.Column("follow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("commentCount", new TableInfo.Column("commentCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("viewsCount", new TableInfo.Column("viewsCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("forumText", new TableInfo.Column("forumText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("list", new TableInfo.Column("list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPost.put("allowComments", new TableInfo.Column("allowComments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelPost = new TableInfo("ModelPost", _columnsModelPost, _foreignKeysModelPost, _indicesModelPost);
        final TableInfo _existingModelPost = TableInfo.read(_db, "ModelPost");
        if (! _infoModelPost.equals(_existingModelPost)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelPost(me.fenveto.core_selsatra.kotlin.forum.data.ModelPost).\n"
                  + " Expected:\n" + _infoModelPost + "\n"
                  + " Found:\n" + _existingModelPost);
        }
        // Twelve columns for ModelPostUser.
        final HashMap<String, TableInfo.Column> _columnsModelPostUser = new HashMap<String, TableInfo.Column>(12);
        _columnsModelPostUser.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUser.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelPostUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelPostUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelPostUser = new TableInfo("ModelPostUser", _columnsModelPostUser, _foreignKeysModelPostUser, _indicesModelPostUser);
        final TableInfo _existingModelPostUser = TableInfo.read(_db, "ModelPostUser");
        if (! _infoModelPostUser.equals(_existingModelPostUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelPostUser(me.fenveto.core_selsatra.kotlin.forum.data.ModelPostUser).\n"
                  + " Expected:\n" + _infoModelPostUser + "\n"
                  + " Found:\n" + _existingModelPostUser);
        }
        // Nine columns for ModelPostCategory, capacity 9.
        final HashMap<String, TableInfo.Column> _columnsModelPostCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsModelPostCategory.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostCategory.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostCategory.put("forumCount", new TableInfo.Column("forumCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostCategory.put("replyCount", new TableInfo.Column("replyCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostCategory.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostCategory.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostCategory.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostCategory.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelPostCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelPostCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelPostCategory = new TableInfo("ModelPostCategory", _columnsModelPostCategory, _foreignKeysModelPostCategory, _indicesModelPostCategory);
        final TableInfo _existingModelPostCategory = TableInfo.read(_db, "ModelPostCategory");
        if (! _infoModelPostCategory.equals(_existingModelPostCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelPostCategory(me.fenveto.core_selsatra.kotlin.forum.data.ModelPostCategory).\n"
                  + " Expected:\n" + _infoModelPostCategory + "\n"
                  + " Found:\n" + _existingModelPostCategory);
        }
        // Six columns for ModelPostUpload.
        final HashMap<String, TableInfo.Column> _columnsModelPostUpload = new HashMap<String, TableInfo.Column>(6);
        _columnsModelPostUpload.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUpload.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUpload.put("fileRealName", new TableInfo.Column("fileRealName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUpload.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUpload.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPostUpload.put("uploadId", new TableInfo.Column("uploadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelPostUpload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelPostUpload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelPostUpload = new TableInfo("ModelPostUpload", _columnsModelPostUpload, _foreignKeysModelPostUpload, _indicesModelPostUpload);
        final TableInfo _existingModelPostUpload = TableInfo.read(_db, "ModelPostUpload");
        if (! _infoModelPostUpload.equals(_existingModelPostUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelPostUpload(me.fenveto.core_selsatra.kotlin.forum.data.ModelPostUpload).\n"
                  + " Expected:\n" + _infoModelPostUpload + "\n"
                  + " Found:\n" + _existingModelPostUpload);
        }
        // Ten columns for ModelCatPost, including pinToTop and sponsoredBy.
        final HashMap<String, TableInfo.Column> _columnsModelCatPost = new HashMap<String, TableInfo.Column>(10);
        _columnsModelCatPost.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("count", new TableInfo.Column("count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("replyCount", new TableInfo.Column("replyCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("pinToTop", new TableInfo.Column("pinToTop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPost.put("sponsoredBy", new TableInfo.Column("sponsoredBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCatPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCatPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCatPost = new TableInfo("ModelCatPost", _columnsModelCatPost, _foreignKeysModelCatPost, _indicesModelCatPost);
        final TableInfo _existingModelCatPost = TableInfo.read(_db, "ModelCatPost");
        if (! _infoModelCatPost.equals(_existingModelCatPost)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCatPost(me.fenveto.core_selsatra.kotlin.forum.data.ModelCatPost).\n"
                  + " Expected:\n" + _infoModelCatPost + "\n"
                  + " Found:\n" + _existingModelCatPost);
        }
        // Ten columns for ModelCatPostLast, forumId among them.
        final HashMap<String, TableInfo.Column> _columnsModelCatPostLast = new HashMap<String, TableInfo.Column>(10);
        _columnsModelCatPostLast.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("feedType", new TableInfo.Column("feedType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("follow", new TableInfo.Column("follow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("commentCount", new TableInfo.Column("commentCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("viewsCount", new TableInfo.Column("viewsCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("forumText", new TableInfo.Column("forumText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLast.put("forumId", new TableInfo.Column("forumId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCatPostLast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCatPostLast = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCatPostLast = new TableInfo("ModelCatPostLast", _columnsModelCatPostLast, _foreignKeysModelCatPostLast, _indicesModelCatPostLast);
        final TableInfo _existingModelCatPostLast = TableInfo.read(_db, "ModelCatPostLast");
        if (! _infoModelCatPostLast.equals(_existingModelCatPostLast)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCatPostLast(me.fenveto.core_selsatra.kotlin.forum.data.ModelCatPostLast).\n"
                  + " Expected:\n" + _infoModelCatPostLast + "\n"
                  + " Found:\n" + _existingModelCatPostLast);
        }
        // Nine columns for ModelCatPostLastCategory.
        final HashMap<String, TableInfo.Column> _columnsModelCatPostLastCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsModelCatPostLastCategory.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastCategory.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastCategory.put("count", new TableInfo.Column("count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastCategory.put("replyCount", new TableInfo.Column("replyCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastCategory.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastCategory.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastCategory.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastCategory.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCatPostLastCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCatPostLastCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCatPostLastCategory = new TableInfo("ModelCatPostLastCategory", _columnsModelCatPostLastCategory, _foreignKeysModelCatPostLastCategory, _indicesModelCatPostLastCategory);
        final TableInfo _existingModelCatPostLastCategory = TableInfo.read(_db, "ModelCatPostLastCategory");
        if (! _infoModelCatPostLastCategory.equals(_existingModelCatPostLastCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCatPostLastCategory(me.fenveto.core_selsatra.kotlin.forum.data.ModelCatPostLastCategory).\n"
                  + " Expected:\n" + _infoModelCatPostLastCategory + "\n"
                  + " Found:\n" + _existingModelCatPostLastCategory);
        }
        // Twelve columns for ModelCatPostLastUser.
        final HashMap<String, TableInfo.Column> _columnsModelCatPostLastUser = new HashMap<String, TableInfo.Column>(12);
        _columnsModelCatPostLastUser.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("occupation", new TableInfo.Column("occupation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("lname", new TableInfo.Column("lname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("fname", new TableInfo.Column("fname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCatPostLastUser.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCatPostLastUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCatPostLastUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCatPostLastUser = new TableInfo("ModelCatPostLastUser", _columnsModelCatPostLastUser, _foreignKeysModelCatPostLastUser, _indicesModelCatPostLastUser);
        final TableInfo _existingModelCatPostLastUser = TableInfo.read(_db, "ModelCatPostLastUser");
        if (! _infoModelCatPostLastUser.equals(_existingModelCatPostLastUser)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCatPostLastUser(me.fenveto.core_selsatra.kotlin.forum.data.ModelCatPostLastUser).\n"
                  + " Expected:\n" + _infoModelCatPostLastUser + "\n"
                  + " Found:\n" + _existingModelCatPostLastUser);
        }
        // Six columns for ModelSettingsLocal, with no id entry.
        final HashMap<String, TableInfo.Column> _columnsModelSettingsLocal = new HashMap<String, TableInfo.Column>(6);
        _columnsModelSettingsLocal.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSettingsLocal.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSettingsLocal.put("showChat", new TableInfo.Column("showChat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSettingsLocal.put("rotateQr", new TableInfo.Column("rotateQr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSettingsLocal.put("externalFeedEnabled", new TableInfo.Column("externalFeedEnabled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSettingsLocal.put("showChatId", new TableInfo.Column("showChatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelSettingsLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelSettingsLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelSettingsLocal = new TableInfo("ModelSettingsLocal", _columnsModelSettingsLocal, _foreignKeysModelSettingsLocal, _indicesModelSettingsLocal);
        final TableInfo _existingModelSettingsLocal = TableInfo.read(_db, "ModelSettingsLocal");
        if (! _infoModelSettingsLocal.equals(_existingModelSettingsLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelSettingsLocal(me.fenveto.core_selsatra.kotlin.common.data.ModelSettingsLocal).\n"
                  + " Expected:\n" + _infoModelSettingsLocal + "\n"
                  + " Found:\n" + _existingModelSettingsLocal);
        }
        // Six columns for ModelPushSetting.
        final HashMap<String, TableInfo.Column> _columnsModelPushSetting = new HashMap<String, TableInfo.Column>(6);
        _columnsModelPushSetting.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPushSetting.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPushSetting.put("userSettingValue", new TableInfo.Column("userSettingValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPushSetting.put("settingType", new TableInfo.Column("settingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPushSetting.put("settingStatus", new TableInfo.Column("settingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPushSetting.put("settingName", new TableInfo.Column("settingName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelPushSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelPushSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelPushSetting = new TableInfo("ModelPushSetting", _columnsModelPushSetting, _foreignKeysModelPushSetting, _indicesModelPushSetting);
        final TableInfo _existingModelPushSetting = TableInfo.read(_db, "ModelPushSetting");
        if (! _infoModelPushSetting.equals(_existingModelPushSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelPushSetting(me.fenveto.core_selsatra.kotlin.settings.data.ModelPushSetting).\n"
                  + " Expected:\n" + _infoModelPushSetting + "\n"
                  + " Found:\n" + _existingModelPushSetting);
        }
        // Four columns for ModelPushSettingItem.
        final HashMap<String, TableInfo.Column> _columnsModelPushSettingItem = new HashMap<String, TableInfo.Column>(4);
        _columnsModelPushSettingItem.put("foreignUid", new TableInfo.Column("foreignUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPushSettingItem.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPushSettingItem.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelPushSettingItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelPushSettingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelPushSettingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelPushSettingItem = new TableInfo("ModelPushSettingItem", _columnsModelPushSettingItem, _foreignKeysModelPushSettingItem, _indicesModelPushSettingItem);
        final TableInfo _existingModelPushSettingItem = TableInfo.read(_db, "ModelPushSettingItem");
        if (! _infoModelPushSettingItem.equals(_existingModelPushSettingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelPushSettingItem(me.fenveto.core_selsatra.kotlin.settings.data.ModelPushSettingItem).\n"
                  + " Expected:\n" + _infoModelPushSettingItem + "\n"
                  + " Found:\n" + _existingModelPushSettingItem);
        }
        // Twelve columns for ModelDiscussionView, the last table checked in this method; the
        // remaining three follow in onValidateSchema2.
        final HashMap<String, TableInfo.Column> _columnsModelDiscussionView = new HashMap<String, TableInfo.Column>(12);
        _columnsModelDiscussionView.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("discussionKey", new TableInfo.Column("discussionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("communityName", new TableInfo.Column("communityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("communityKey", new TableInfo.Column("communityKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("userPictureUrl", new TableInfo.Column("userPictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("datePostedTimestamp", new TableInfo.Column("datePostedTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("markup", new TableInfo.Column("markup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussionView.put("discussionPostKey", new TableInfo.Column("discussionPostKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelDiscussionView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelDiscussionView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelDiscussionView = new TableInfo("ModelDiscussionView", _columnsModelDiscussionView, _foreignKeysModelDiscussionView, _indicesModelDiscussionView);
        final TableInfo _existingModelDiscussionView = TableInfo.read(_db, "ModelDiscussionView");
        if (! _infoModelDiscussionView.equals(_existingModelDiscussionView)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelDiscussionView(me.fenveto.core_selsatra.kotlin.hl.data.ModelDiscussionView).\n"
                  + " Expected:\n" + _infoModelDiscussionView + "\n"
                  + " Found:\n" + _existingModelDiscussionView);
        }
        // the remaining tables are validated in a second method
        final RoomOpenHelper.ValidationResult _result = onValidateSchema2(_db);
        // An invalid result from the second half is returned unchanged, so its message still names
        // the failing table.
        if (! _result.isValid) {
          return _result;
        }
        // Reached only when all 62 tables checked here and the 3 in onValidateSchema2 match their
        // expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Checks ModelSpeaker, ModelDiscussion and ModelCalendarAgenda the same way and returns at
      // the first mismatch. It is reached only from onValidateSchema after the first 62 tables
      // pass. A new table added here also needs entries in createAllTables, dropAllTables,
      // clearAllTables and the tracker list.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        // Eleven columns for ModelSpeaker, including uploadId and twitterUrl, which
        // ModelEventSpeaker lacks.
        final HashMap<String, TableInfo.Column> _columnsModelSpeaker = new HashMap<String, TableInfo.Column>(11);
        _columnsModelSpeaker.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("uploadId", new TableInfo.Column("uploadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("linkedIn", new TableInfo.Column("linkedIn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelSpeaker.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelSpeaker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelSpeaker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelSpeaker = new TableInfo("ModelSpeaker", _columnsModelSpeaker, _foreignKeysModelSpeaker, _indicesModelSpeaker);
        final TableInfo _existingModelSpeaker = TableInfo.read(_db, "ModelSpeaker");
        if (! _infoModelSpeaker.equals(_existingModelSpeaker)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelSpeaker(me.fenveto.core_selsatra.kotlin.events.data.ModelSpeaker).\n"
                  + " Expected:\n" + _infoModelSpeaker + "\n"
                  + " Found:\n" + _existingModelSpeaker);
        }
        // Nine columns for ModelDiscussion, capacity 9.
        final HashMap<String, TableInfo.Column> _columnsModelDiscussion = new HashMap<String, TableInfo.Column>(9);
        _columnsModelDiscussion.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussion.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussion.put("discussionKey", new TableInfo.Column("discussionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussion.put("communityKey", new TableInfo.Column("communityKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussion.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussion.put("lastPostDateTimestamp", new TableInfo.Column("lastPostDateTimestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussion.put("replyCount", new TableInfo.Column("replyCount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussion.put("userPictureUrl", new TableInfo.Column("userPictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelDiscussion.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelDiscussion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelDiscussion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelDiscussion = new TableInfo("ModelDiscussion", _columnsModelDiscussion, _foreignKeysModelDiscussion, _indicesModelDiscussion);
        final TableInfo _existingModelDiscussion = TableInfo.read(_db, "ModelDiscussion");
        if (! _infoModelDiscussion.equals(_existingModelDiscussion)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelDiscussion(me.fenveto.core_selsatra.kotlin.hl.data.ModelDiscussion).\n"
                  + " Expected:\n" + _infoModelDiscussion + "\n"
                  + " Found:\n" + _existingModelDiscussion);
        }
        // Eight columns for ModelCalendarAgenda, to and from included, with no foreignUid.
        final HashMap<String, TableInfo.Column> _columnsModelCalendarAgenda = new HashMap<String, TableInfo.Column>(8);
        _columnsModelCalendarAgenda.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalendarAgenda.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalendarAgenda.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalendarAgenda.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalendarAgenda.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalendarAgenda.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalendarAgenda.put("timezoneCode", new TableInfo.Column("timezoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModelCalendarAgenda.put("timezoneUtc", new TableInfo.Column("timezoneUtc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelCalendarAgenda = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelCalendarAgenda = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelCalendarAgenda = new TableInfo("ModelCalendarAgenda", _columnsModelCalendarAgenda, _foreignKeysModelCalendarAgenda, _indicesModelCalendarAgenda);
        final TableInfo _existingModelCalendarAgenda = TableInfo.read(_db, "ModelCalendarAgenda");
        if (! _infoModelCalendarAgenda.equals(_existingModelCalendarAgenda)) {
          return new RoomOpenHelper.ValidationResult(false, "ModelCalendarAgenda(me.fenveto.core_selsatra.kotlin.schedule.data.ModelCalendarAgenda).\n"
                  + " Expected:\n" + _infoModelCalendarAgenda + "\n"
                  + " Found:\n" + _existingModelCalendarAgenda);
        }
        // Valid with a null message. The caller still returns its own valid result after this.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty, so nothing is rebuilt after a migration; the schema has no FTS triggers or
      // views to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d4a15a9d53171e2f6e59bfa7d03d919c", "e5bc93a41b6ea7d601b1e49565839e30");
    // configuration.name selects the database file, and the RoomOpenHelper is installed as the
    // callback, so SQLite's create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory comes from the configuration, so the SQLite implementation is whatever the
    // builder was given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that Room uses to notify observed queries when tables change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist, so no shadow table maps to a content table.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view maps to the tables beneath it.
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Lists the 65 entity tables in creation order. Names must match the CREATE statements
    // exactly, because the tracker only knows the tables named here. room_master_table is left out
    // on purpose, since it holds no entity rows.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "ModelMemberLocation","ModelUserHL","ModelNewsFeed","ModelNewsFeedForumCategory","ModelNewsFeedNewsChapter","ModelNewsFeedNewsTag","ModelNewsFeedPollAnswer","ModelNewsFeedUser","ModelNewsFeedUpload","ModelResource","ModelResourceUpload","ModelAgenda","ModelAgendaPoll","ModelAgendaPollUser","ModelAgendaPollAnswer","ModelAgendaRating","ModelAgendaSpeaker","ModelAgendaUpload","ModelAgendaAnswerQuestion","ModelMember","ModelMemberCard","ModelMemberAddress","ModelMemberChapter","ModelMemberCustom","ModelReplies","ModelRepliesChildren","ModelRepliesUser","ModelEventLink","ModelPodcast","ModelPodcastUpload","ModelEventUser","ModelEventUserAddress","ModelCategoryResource","ModelSettingsApi","ModelEventSpeaker","ModelEventFile","ModelEventFileUpload","ModelDiscussionReply","ModelChatGroup","ModelChatGroupUser","ModelChatGroupLastMessage","ModelChatGroupLastMessageUser","ModelBookmark","ModelEventPartner","ModelEventPartnerSale","ModelCommunity","ModelSchedule","ModelScheduleAgenda","ModelNote","ModelNoteUser","ModelPost","ModelPostUser","ModelPostCategory","ModelPostUpload","ModelCatPost","ModelCatPostLast","ModelCatPostLastCategory","ModelCatPostLastUser","ModelSettingsLocal","ModelPushSetting","ModelPushSettingItem","ModelDiscussionView","ModelSpeaker","ModelDiscussion","ModelCalendarAgenda");
  }

  // Deletes every row from the 65 entity tables, keeping the tables themselves and
  // room_master_table, so the next open still validates without recreating anything. The deletes
  // commit together or not at all. Afterwards the file is checkpointed and, outside any enclosing
  // transaction, vacuumed to give the space back.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs createAllTables or
    // validation before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all 65 deletes, so a failure partway through leaves every table as
      // it was.
      super.beginTransaction();
      // Without foreign keys the delete order does not matter. DELETE without WHERE removes every
      // row.
      _db.execSQL("DELETE FROM `ModelMemberLocation`");
      _db.execSQL("DELETE FROM `ModelUserHL`");
      _db.execSQL("DELETE FROM `ModelNewsFeed`");
      _db.execSQL("DELETE FROM `ModelNewsFeedForumCategory`");
      _db.execSQL("DELETE FROM `ModelNewsFeedNewsChapter`");
      _db.execSQL("DELETE FROM `ModelNewsFeedNewsTag`");
      _db.execSQL("DELETE FROM `ModelNewsFeedPollAnswer`");
      _db.execSQL("DELETE FROM `ModelNewsFeedUser`");
      _db.execSQL("DELETE FROM `ModelNewsFeedUpload`");
      _db.execSQL("DELETE FROM `ModelResource`");
      _db.execSQL("DELETE FROM `ModelResourceUpload`");
      _db.execSQL("DELETE FROM `ModelAgenda`");
      _db.execSQL("DELETE FROM `ModelAgendaPoll`");
      _db.execSQL("DELETE FROM `ModelAgendaPollUser`");
      _db.execSQL("DELETE FROM `ModelAgendaPollAnswer`");
      _db.execSQL("DELETE FROM `ModelAgendaRating`");
      _db.execSQL("DELETE FROM `ModelAgendaSpeaker`");
      _db.execSQL("DELETE FROM `ModelAgendaUpload`");
      _db.execSQL("DELETE FROM `ModelAgendaAnswerQuestion`");
      _db.execSQL("DELETE FROM `ModelMember`");
      _db.execSQL("DELETE FROM `ModelMemberCard`");
      _db.execSQL("DELETE FROM `ModelMemberAddress`");
      _db.execSQL("DELETE FROM `ModelMemberChapter`");
      _db.execSQL("DELETE FROM `ModelMemberCustom`");
      _db.execSQL("DELETE FROM `ModelReplies`");
      _db.execSQL("DELETE FROM `ModelRepliesChildren`");
      _db.execSQL("DELETE FROM `ModelRepliesUser`");
      _db.execSQL("DELETE FROM `ModelEventLink`");
      _db.execSQL("DELETE FROM `ModelPodcast`");
      _db.execSQL("DELETE FROM `ModelPodcastUpload`");
      _db.execSQL("DELETE FROM `ModelEventUser`");
      _db.execSQL("DELETE FROM `ModelEventUserAddress`");
      _db.execSQL("DELETE FROM `ModelCategoryResource`");
      _db.execSQL("DELETE FROM `ModelSettingsApi`");
      _db.execSQL("DELETE FROM `ModelEventSpeaker`");
      _db.execSQL("DELETE FROM `ModelEventFile`");
      _db.execSQL("DELETE FROM `ModelEventFileUpload`");
      _db.execSQL("DELETE FROM `ModelDiscussionReply`");
      _db.execSQL("DELETE FROM `ModelChatGroup`");
      _db.execSQL("DELETE FROM `ModelChatGroupUser`");
      _db.execSQL("DELETE FROM `ModelChatGroupLastMessage`");
      _db.execSQL("DELETE FROM `ModelChatGroupLastMessageUser`");
      _db.execSQL("DELETE FROM `ModelBookmark`");
      _db.execSQL("DELETE FROM `ModelEventPartner`");
      _db.execSQL("DELETE FROM `ModelEventPartnerSale`");
      _db.execSQL("DELETE FROM `ModelCommunity`");
      _db.execSQL("DELETE FROM `ModelSchedule`");
      _db.execSQL("DELETE FROM `ModelScheduleAgenda`");
      _db.execSQL("DELETE FROM `ModelNote`");
      _db.execSQL("DELETE FROM `ModelNoteUser`");
      _db.execSQL("DELETE FROM `ModelPost`");
      _db.execSQL("DELETE FROM `ModelPostUser`");
      _db.execSQL("DELETE FROM `ModelPostCategory`");
      _db.execSQL("DELETE FROM `ModelPostUpload`");
      _db.execSQL("DELETE FROM `ModelCatPost`");
      _db.execSQL("DELETE FROM `ModelCatPostLast`");
      _db.execSQL("DELETE FROM `ModelCatPostLastCategory`");
      _db.execSQL("DELETE FROM `ModelCatPostLastUser`");
      _db.execSQL("DELETE FROM `ModelSettingsLocal`");
      _db.execSQL("DELETE FROM `ModelPushSetting`");
      _db.execSQL("DELETE FROM `ModelPushSettingItem`");
      _db.execSQL("DELETE FROM `ModelDiscussionView`");
      _db.execSQL("DELETE FROM `ModelSpeaker`");
      _db.execSQL("DELETE FROM `ModelDiscussion`");
      _db.execSQL("DELETE FROM `ModelCalendarAgenda`");
      // Marks the transaction to commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends this level of the transaction. When the caller already holds an outer transaction, it
      // only closes the inner level and the outer one stays open.
      super.endTransaction();
      // Copies the write-ahead log into the main file. The result cursor is closed at once because
      // its contents are not needed. This runs in finally, so it happens even after a failed
      // delete, before the exception propagates.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open after endTransaction.
      if (!_db.inTransaction()) {
        // Rewrites the file so that pages freed by the deletes are returned instead of staying
        // inside it.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The first call builds a DaoModelMemberLocation_Impl bound to
  // this database, and every later call returns that same object. Concurrent first calls build
  // only one, because creation happens under the lock after a second null check.
  @Override
  public DaoModelMemberLocation getDaoModelMemberLocation() {
    // Fast path: a non-null volatile read returns without locking, which is the case for every
    // call after the first.
    if (_daoModelMemberLocation != null) {
      return _daoModelMemberLocation;
    } else {
      // The lock is this database object, the same monitor used by all 65 getters, so first-time
      // builds of different DAOs wait for each other.
      synchronized(this) {
        // Rechecked under the lock, because another thread may have built the DAO between the
        // first check and acquiring the monitor.
        if(_daoModelMemberLocation == null) {
          // The volatile write publishes the finished object, so threads on the fast path never
          // see a half-built DAO.
          _daoModelMemberLocation = new DaoModelMemberLocation_Impl(this);
        }
        // Returned while the lock is still held, so a caller that has just built the DAO hands
        // back exactly the stored instance.
        return _daoModelMemberLocation;
      }
    }
  }

  // Same pattern as getDaoModelMemberLocation: returns _daoModelUserHL, building a
  // DaoModelUserHL_Impl on the first call under the shared monitor.
  @Override
  public DaoModelUserHL getDaoModelUserHL() {
    if (_daoModelUserHL != null) {
      return _daoModelUserHL;
    } else {
      synchronized(this) {
        if(_daoModelUserHL == null) {
          _daoModelUserHL = new DaoModelUserHL_Impl(this);
        }
        return _daoModelUserHL;
      }
    }
  }

  // Lazily builds and caches a DaoModelNewsFeed_Impl. Two threads racing on the first call both
  // pass the outer check, but only the first to take the lock constructs it.
  @Override
  public DaoModelNewsFeed getDaoModelNewsFeed() {
    if (_daoModelNewsFeed != null) {
      return _daoModelNewsFeed;
    } else {
      synchronized(this) {
        if(_daoModelNewsFeed == null) {
          _daoModelNewsFeed = new DaoModelNewsFeed_Impl(this);
        }
        return _daoModelNewsFeed;
      }
    }
  }

  // Returns the cached DaoModelNewsFeedForumCategory, creating it once under this object's
  // monitor.
  @Override
  public DaoModelNewsFeedForumCategory getDaoModelNewsFeedForumCategory() {
    if (_daoModelNewsFeedForumCategory != null) {
      return _daoModelNewsFeedForumCategory;
    } else {
      synchronized(this) {
        if(_daoModelNewsFeedForumCategory == null) {
          _daoModelNewsFeedForumCategory = new DaoModelNewsFeedForumCategory_Impl(this);
        }
        return _daoModelNewsFeedForumCategory;
      }
    }
  }

  // Same pattern: a DaoModelNewsFeedNewsChapter_Impl is built on first use and returned on every
  // later call without locking.
  @Override
  public DaoModelNewsFeedNewsChapter getDaoModelNewsFeedNewsChapter() {
    if (_daoModelNewsFeedNewsChapter != null) {
      return _daoModelNewsFeedNewsChapter;
    } else {
      synchronized(this) {
        if(_daoModelNewsFeedNewsChapter == null) {
          _daoModelNewsFeedNewsChapter = new DaoModelNewsFeedNewsChapter_Impl(this);
        }
        return _daoModelNewsFeedNewsChapter;
      }
    }
  }

  // Lazily builds a DaoModelNewsFeedNewsTag_Impl. A second check inside the lock prevents a
  // duplicate.
  @Override
  public DaoModelNewsFeedNewsTag getDaoModelNewsFeedNewsTag() {
    if (_daoModelNewsFeedNewsTag != null) {
      return _daoModelNewsFeedNewsTag;
    } else {
      synchronized(this) {
        if(_daoModelNewsFeedNewsTag == null) {
          _daoModelNewsFeedNewsTag = new DaoModelNewsFeedNewsTag_Impl(this);
        }
        return _daoModelNewsFeedNewsTag;
      }
    }
  }

  // Returns _daoModelNewsFeedPollAnswer, creating it the first time. Later calls never enter the
  // synchronized block.
  @Override
  public DaoModelNewsFeedPollAnswer getDaoModelNewsFeedPollAnswer() {
    if (_daoModelNewsFeedPollAnswer != null) {
      return _daoModelNewsFeedPollAnswer;
    } else {
      synchronized(this) {
        if(_daoModelNewsFeedPollAnswer == null) {
          _daoModelNewsFeedPollAnswer = new DaoModelNewsFeedPollAnswer_Impl(this);
        }
        return _daoModelNewsFeedPollAnswer;
      }
    }
  }

  // Builds a DaoModelNewsFeedUser_Impl once; a caller waiting on the lock then finds the field set
  // and skips construction.
  @Override
  public DaoModelNewsFeedUser getDaoModelNewsFeedUser() {
    if (_daoModelNewsFeedUser != null) {
      return _daoModelNewsFeedUser;
    } else {
      synchronized(this) {
        if(_daoModelNewsFeedUser == null) {
          _daoModelNewsFeedUser = new DaoModelNewsFeedUser_Impl(this);
        }
        return _daoModelNewsFeedUser;
      }
    }
  }

  // Same lazy pattern for DaoModelNewsFeedUpload, with the shared monitor making the first
  // construction single.
  @Override
  public DaoModelNewsFeedUpload getDaoModelNewsFeedUpload() {
    if (_daoModelNewsFeedUpload != null) {
      return _daoModelNewsFeedUpload;
    } else {
      synchronized(this) {
        if(_daoModelNewsFeedUpload == null) {
          _daoModelNewsFeedUpload = new DaoModelNewsFeedUpload_Impl(this);
        }
        return _daoModelNewsFeedUpload;
      }
    }
  }

  // Returns the DaoModelResource, building DaoModelResource_Impl with this database the first
  // time.
  @Override
  public DaoModelResource getDaoModelResource() {
    if (_daoModelResource != null) {
      return _daoModelResource;
    } else {
      synchronized(this) {
        if(_daoModelResource == null) {
          _daoModelResource = new DaoModelResource_Impl(this);
        }
        return _daoModelResource;
      }
    }
  }

  // Lazily creates the DaoModelResourceUpload_Impl. Repeated calls return the identical object.
  @Override
  public DaoModelResourceUpload getDaoModelResourceUpload() {
    if (_daoModelResourceUpload != null) {
      return _daoModelResourceUpload;
    } else {
      synchronized(this) {
        if(_daoModelResourceUpload == null) {
          _daoModelResourceUpload = new DaoModelResourceUpload_Impl(this);
        }
        return _daoModelResourceUpload;
      }
    }
  }

  // Same pattern for DaoModelAgenda. The field filled here is the one whose comment explains why
  // these fields are volatile.
  @Override
  public DaoModelAgenda getDaoModelAgenda() {
    if (_daoModelAgenda != null) {
      return _daoModelAgenda;
    } else {
      synchronized(this) {
        if(_daoModelAgenda == null) {
          _daoModelAgenda = new DaoModelAgenda_Impl(this);
        }
        return _daoModelAgenda;
      }
    }
  }

  // Builds DaoModelAgendaPoll_Impl on first call, guarded by the outer volatile check and the
  // inner locked check.
  @Override
  public DaoModelAgendaPoll getDaoModelAgendaPoll() {
    if (_daoModelAgendaPoll != null) {
      return _daoModelAgendaPoll;
    } else {
      synchronized(this) {
        if(_daoModelAgendaPoll == null) {
          _daoModelAgendaPoll = new DaoModelAgendaPoll_Impl(this);
        }
        return _daoModelAgendaPoll;
      }
    }
  }

  // Returns the single DaoModelAgendaPollUser for this database, creating it under the lock if it
  // is still null.
  @Override
  public DaoModelAgendaPollUser getDaoModelAgendaPollUser() {
    if (_daoModelAgendaPollUser != null) {
      return _daoModelAgendaPollUser;
    } else {
      synchronized(this) {
        if(_daoModelAgendaPollUser == null) {
          _daoModelAgendaPollUser = new DaoModelAgendaPollUser_Impl(this);
        }
        return _daoModelAgendaPollUser;
      }
    }
  }

  // Lazily creates DaoModelAgendaPollAnswer_Impl. While it is being built, other getters on this
  // object block on the same monitor.
  @Override
  public DaoModelAgendaPollAnswer getDaoModelAgendaPollAnswer() {
    if (_daoModelAgendaPollAnswer != null) {
      return _daoModelAgendaPollAnswer;
    } else {
      synchronized(this) {
        if(_daoModelAgendaPollAnswer == null) {
          _daoModelAgendaPollAnswer = new DaoModelAgendaPollAnswer_Impl(this);
        }
        return _daoModelAgendaPollAnswer;
      }
    }
  }

  // Same pattern: one DaoModelAgendaRating_Impl per database instance.
  @Override
  public DaoModelAgendaRating getDaoModelAgendaRating() {
    if (_daoModelAgendaRating != null) {
      return _daoModelAgendaRating;
    } else {
      synchronized(this) {
        if(_daoModelAgendaRating == null) {
          _daoModelAgendaRating = new DaoModelAgendaRating_Impl(this);
        }
        return _daoModelAgendaRating;
      }
    }
  }

  // Returns _daoModelAgendaSpeaker, constructing it once under this object's lock.
  @Override
  public DaoModelAgendaSpeaker getDaoModelAgendaSpeaker() {
    if (_daoModelAgendaSpeaker != null) {
      return _daoModelAgendaSpeaker;
    } else {
      synchronized(this) {
        if(_daoModelAgendaSpeaker == null) {
          _daoModelAgendaSpeaker = new DaoModelAgendaSpeaker_Impl(this);
        }
        return _daoModelAgendaSpeaker;
      }
    }
  }

  // Lazily builds DaoModelAgendaUpload_Impl. A non-null field skips locking entirely.
  @Override
  public DaoModelAgendaUpload getDaoModelAgendaUpload() {
    if (_daoModelAgendaUpload != null) {
      return _daoModelAgendaUpload;
    } else {
      synchronized(this) {
        if(_daoModelAgendaUpload == null) {
          _daoModelAgendaUpload = new DaoModelAgendaUpload_Impl(this);
        }
        return _daoModelAgendaUpload;
      }
    }
  }

  // Same pattern for DaoModelAgendaAnswerQuestion; the second null check inside the lock keeps
  // construction to one.
  @Override
  public DaoModelAgendaAnswerQuestion getDaoModelAgendaAnswerQuestion() {
    if (_daoModelAgendaAnswerQuestion != null) {
      return _daoModelAgendaAnswerQuestion;
    } else {
      synchronized(this) {
        if(_daoModelAgendaAnswerQuestion == null) {
          _daoModelAgendaAnswerQuestion = new DaoModelAgendaAnswerQuestion_Impl(this);
        }
        return _daoModelAgendaAnswerQuestion;
      }
    }
  }

  // Returns the cached DaoModelMember, building DaoModelMember_Impl with this database on first
  // use.
  @Override
  public DaoModelMember getDaoModelMember() {
    if (_daoModelMember != null) {
      return _daoModelMember;
    } else {
      synchronized(this) {
        if(_daoModelMember == null) {
          _daoModelMember = new DaoModelMember_Impl(this);
        }
        return _daoModelMember;
      }
    }
  }

  // Lazily creates DaoModelMemberCard_Impl once and returns it on every call.
  @Override
  public DaoModelMemberCard getDaoModelMemberCard() {
    if (_daoModelMemberCard != null) {
      return _daoModelMemberCard;
    } else {
      synchronized(this) {
        if(_daoModelMemberCard == null) {
          _daoModelMemberCard = new DaoModelMemberCard_Impl(this);
        }
        return _daoModelMemberCard;
      }
    }
  }

  // Same pattern for DaoModelMemberAddress, with creation serialized on this object.
  @Override
  public DaoModelMemberAddress getDaoModelMemberAddress() {
    if (_daoModelMemberAddress != null) {
      return _daoModelMemberAddress;
    } else {
      synchronized(this) {
        if(_daoModelMemberAddress == null) {
          _daoModelMemberAddress = new DaoModelMemberAddress_Impl(this);
        }
        return _daoModelMemberAddress;
      }
    }
  }

  // Builds DaoModelMemberChapter_Impl the first time; afterwards the unlocked read returns it.
  @Override
  public DaoModelMemberChapter getDaoModelMemberChapter() {
    if (_daoModelMemberChapter != null) {
      return _daoModelMemberChapter;
    } else {
      synchronized(this) {
        if(_daoModelMemberChapter == null) {
          _daoModelMemberChapter = new DaoModelMemberChapter_Impl(this);
        }
        return _daoModelMemberChapter;
      }
    }
  }

  // Returns _daoModelMemberCustom, creating it under the shared monitor when it is still null.
  @Override
  public DaoModelMemberCustom getDaoModelMemberCustom() {
    if (_daoModelMemberCustom != null) {
      return _daoModelMemberCustom;
    } else {
      synchronized(this) {
        if(_daoModelMemberCustom == null) {
          _daoModelMemberCustom = new DaoModelMemberCustom_Impl(this);
        }
        return _daoModelMemberCustom;
      }
    }
  }

  // Lazily builds DaoModelReplies_Impl, passing this database so the DAO runs its queries here.
  @Override
  public DaoModelReplies getDaoModelReplies() {
    if (_daoModelReplies != null) {
      return _daoModelReplies;
    } else {
      synchronized(this) {
        if(_daoModelReplies == null) {
          _daoModelReplies = new DaoModelReplies_Impl(this);
        }
        return _daoModelReplies;
      }
    }
  }

  // Same pattern for DaoModelRepliesChildren: one instance, built on demand.
  @Override
  public DaoModelRepliesChildren getDaoModelRepliesChildren() {
    if (_daoModelRepliesChildren != null) {
      return _daoModelRepliesChildren;
    } else {
      synchronized(this) {
        if(_daoModelRepliesChildren == null) {
          _daoModelRepliesChildren = new DaoModelRepliesChildren_Impl(this);
        }
        return _daoModelRepliesChildren;
      }
    }
  }

  // Returns the DaoModelRepliesUser, constructing it once inside the synchronized block.
  @Override
  public DaoModelRepliesUser getDaoModelRepliesUser() {
    if (_daoModelRepliesUser != null) {
      return _daoModelRepliesUser;
    } else {
      synchronized(this) {
        if(_daoModelRepliesUser == null) {
          _daoModelRepliesUser = new DaoModelRepliesUser_Impl(this);
        }
        return _daoModelRepliesUser;
      }
    }
  }

  // Lazily creates DaoModelEventLink_Impl. Concurrent first callers get the same object.
  @Override
  public DaoModelEventLink getDaoModelEventLink() {
    if (_daoModelEventLink != null) {
      return _daoModelEventLink;
    } else {
      synchronized(this) {
        if(_daoModelEventLink == null) {
          _daoModelEventLink = new DaoModelEventLink_Impl(this);
        }
        return _daoModelEventLink;
      }
    }
  }

  // Same pattern for DaoModelPodcast; the stored instance is never replaced.
  @Override
  public DaoModelPodcast getDaoModelPodcast() {
    if (_daoModelPodcast != null) {
      return _daoModelPodcast;
    } else {
      synchronized(this) {
        if(_daoModelPodcast == null) {
          _daoModelPodcast = new DaoModelPodcast_Impl(this);
        }
        return _daoModelPodcast;
      }
    }
  }

  // Builds DaoModelPodcastUpload_Impl on first request under this object's monitor.
  @Override
  public DaoModelPodcastUpload getDaoModelPodcastUpload() {
    if (_daoModelPodcastUpload != null) {
      return _daoModelPodcastUpload;
    } else {
      synchronized(this) {
        if(_daoModelPodcastUpload == null) {
          _daoModelPodcastUpload = new DaoModelPodcastUpload_Impl(this);
        }
        return _daoModelPodcastUpload;
      }
    }
  }

  // Returns _daoModelEventUser, created once and then read without locking.
  @Override
  public DaoModelEventUser getDaoModelEventUser() {
    if (_daoModelEventUser != null) {
      return _daoModelEventUser;
    } else {
      synchronized(this) {
        if(_daoModelEventUser == null) {
          _daoModelEventUser = new DaoModelEventUser_Impl(this);
        }
        return _daoModelEventUser;
      }
    }
  }

  // Lazily builds DaoModelEventUserAddress_Impl with this database.
  @Override
  public DaoModelEventUserAddress getDaoModelEventUserAddress() {
    if (_daoModelEventUserAddress != null) {
      return _daoModelEventUserAddress;
    } else {
      synchronized(this) {
        if(_daoModelEventUserAddress == null) {
          _daoModelEventUserAddress = new DaoModelEventUserAddress_Impl(this);
        }
        return _daoModelEventUserAddress;
      }
    }
  }

  // Same pattern for DaoModelCategoryResource, one object per database instance.
  @Override
  public DaoModelCategoryResource getDaoModelCategoryResource() {
    if (_daoModelCategoryResource != null) {
      return _daoModelCategoryResource;
    } else {
      synchronized(this) {
        if(_daoModelCategoryResource == null) {
          _daoModelCategoryResource = new DaoModelCategoryResource_Impl(this);
        }
        return _daoModelCategoryResource;
      }
    }
  }

  // Returns the DaoModelSettingsApi, constructing it under the lock if absent.
  @Override
  public DaoModelSettingsApi getDaoModelSettingsApi() {
    if (_daoModelSettingsApi != null) {
      return _daoModelSettingsApi;
    } else {
      synchronized(this) {
        if(_daoModelSettingsApi == null) {
          _daoModelSettingsApi = new DaoModelSettingsApi_Impl(this);
        }
        return _daoModelSettingsApi;
      }
    }
  }

  // Lazily creates DaoModelEventSpeaker_Impl; the double check keeps construction to one.
  @Override
  public DaoModelEventSpeaker getDaoModelEventSpeaker() {
    if (_daoModelEventSpeaker != null) {
      return _daoModelEventSpeaker;
    } else {
      synchronized(this) {
        if(_daoModelEventSpeaker == null) {
          _daoModelEventSpeaker = new DaoModelEventSpeaker_Impl(this);
        }
        return _daoModelEventSpeaker;
      }
    }
  }

  // Same pattern for DaoModelEventFile.
  @Override
  public DaoModelEventFile getDaoModelEventFile() {
    if (_daoModelEventFile != null) {
      return _daoModelEventFile;
    } else {
      synchronized(this) {
        if(_daoModelEventFile == null) {
          _daoModelEventFile = new DaoModelEventFile_Impl(this);
        }
        return _daoModelEventFile;
      }
    }
  }

  // Builds DaoModelEventFileUpload_Impl once and returns the cached object afterwards.
  @Override
  public DaoModelEventFileUpload getDaoModelEventFileUpload() {
    if (_daoModelEventFileUpload != null) {
      return _daoModelEventFileUpload;
    } else {
      synchronized(this) {
        if(_daoModelEventFileUpload == null) {
          _daoModelEventFileUpload = new DaoModelEventFileUpload_Impl(this);
        }
        return _daoModelEventFileUpload;
      }
    }
  }

  // Returns _daoModelDiscussionReply, creating it under the shared monitor on first use.
  @Override
  public DaoModelDiscussionReply getDaoModelDiscussionReply() {
    if (_daoModelDiscussionReply != null) {
      return _daoModelDiscussionReply;
    } else {
      synchronized(this) {
        if(_daoModelDiscussionReply == null) {
          _daoModelDiscussionReply = new DaoModelDiscussionReply_Impl(this);
        }
        return _daoModelDiscussionReply;
      }
    }
  }

  // Lazily builds DaoModelChatGroup_Impl, passing this database.
  @Override
  public DaoModelChatGroup getDaoModelChatGroup() {
    if (_daoModelChatGroup != null) {
      return _daoModelChatGroup;
    } else {
      synchronized(this) {
        if(_daoModelChatGroup == null) {
          _daoModelChatGroup = new DaoModelChatGroup_Impl(this);
        }
        return _daoModelChatGroup;
      }
    }
  }

  // Same pattern for DaoModelChatGroupUser, built only when first asked for.
  @Override
  public DaoModelChatGroupUser getDaoModelChatGroupUser() {
    if (_daoModelChatGroupUser != null) {
      return _daoModelChatGroupUser;
    } else {
      synchronized(this) {
        if(_daoModelChatGroupUser == null) {
          _daoModelChatGroupUser = new DaoModelChatGroupUser_Impl(this);
        }
        return _daoModelChatGroupUser;
      }
    }
  }

  // Returns the DaoModelChatGroupLastMessage, constructing it once under the lock.
  @Override
  public DaoModelChatGroupLastMessage getDaoModelChatGroupLastMessage() {
    if (_daoModelChatGroupLastMessage != null) {
      return _daoModelChatGroupLastMessage;
    } else {
      synchronized(this) {
        if(_daoModelChatGroupLastMessage == null) {
          _daoModelChatGroupLastMessage = new DaoModelChatGroupLastMessage_Impl(this);
        }
        return _daoModelChatGroupLastMessage;
      }
    }
  }

  // Lazily creates DaoModelChatGroupLastMessageUser_Impl; later calls return it unlocked.
  @Override
  public DaoModelChatGroupLastMessageUser getDaoModelChatGroupLastMessageUser() {
    if (_daoModelChatGroupLastMessageUser != null) {
      return _daoModelChatGroupLastMessageUser;
    } else {
      synchronized(this) {
        if(_daoModelChatGroupLastMessageUser == null) {
          _daoModelChatGroupLastMessageUser = new DaoModelChatGroupLastMessageUser_Impl(this);
        }
        return _daoModelChatGroupLastMessageUser;
      }
    }
  }

  // Same pattern for DaoModelBookmark.
  @Override
  public DaoModelBookmark getDaoModelBookmark() {
    if (_daoModelBookmark != null) {
      return _daoModelBookmark;
    } else {
      synchronized(this) {
        if(_daoModelBookmark == null) {
          _daoModelBookmark = new DaoModelBookmark_Impl(this);
        }
        return _daoModelBookmark;
      }
    }
  }

  // Builds DaoModelEventPartner_Impl on first call, serialized with every other getter's first
  // build.
  @Override
  public DaoModelEventPartner getDaoModelEventPartner() {
    if (_daoModelEventPartner != null) {
      return _daoModelEventPartner;
    } else {
      synchronized(this) {
        if(_daoModelEventPartner == null) {
          _daoModelEventPartner = new DaoModelEventPartner_Impl(this);
        }
        return _daoModelEventPartner;
      }
    }
  }

  // Returns _daoModelEventPartnerSale, created once.
  @Override
  public DaoModelEventPartnerSale getDaoModelEventPartnerSale() {
    if (_daoModelEventPartnerSale != null) {
      return _daoModelEventPartnerSale;
    } else {
      synchronized(this) {
        if(_daoModelEventPartnerSale == null) {
          _daoModelEventPartnerSale = new DaoModelEventPartnerSale_Impl(this);
        }
        return _daoModelEventPartnerSale;
      }
    }
  }

  // Lazily creates DaoModelCommunity_Impl bound to this database.
  @Override
  public DaoModelCommunity getDaoModelCommunity() {
    if (_daoModelCommunity != null) {
      return _daoModelCommunity;
    } else {
      synchronized(this) {
        if(_daoModelCommunity == null) {
          _daoModelCommunity = new DaoModelCommunity_Impl(this);
        }
        return _daoModelCommunity;
      }
    }
  }

  // Same pattern for DaoModelSchedule.
  @Override
  public DaoModelSchedule getDaoModelSchedule() {
    if (_daoModelSchedule != null) {
      return _daoModelSchedule;
    } else {
      synchronized(this) {
        if(_daoModelSchedule == null) {
          _daoModelSchedule = new DaoModelSchedule_Impl(this);
        }
        return _daoModelSchedule;
      }
    }
  }

  // Returns the cached DaoModelScheduleAgenda, building it under the lock when null.
  @Override
  public DaoModelScheduleAgenda getDaoModelScheduleAgenda() {
    if (_daoModelScheduleAgenda != null) {
      return _daoModelScheduleAgenda;
    } else {
      synchronized(this) {
        if(_daoModelScheduleAgenda == null) {
          _daoModelScheduleAgenda = new DaoModelScheduleAgenda_Impl(this);
        }
        return _daoModelScheduleAgenda;
      }
    }
  }

  // Lazily builds DaoModelNote_Impl once.
  @Override
  public DaoModelNote getDaoModelNote() {
    if (_daoModelNote != null) {
      return _daoModelNote;
    } else {
      synchronized(this) {
        if(_daoModelNote == null) {
          _daoModelNote = new DaoModelNote_Impl(this);
        }
        return _daoModelNote;
      }
    }
  }

  // Same pattern for DaoModelNoteUser, with the inner null check preventing a duplicate.
  @Override
  public DaoModelNoteUser getDaoModelNoteUser() {
    if (_daoModelNoteUser != null) {
      return _daoModelNoteUser;
    } else {
      synchronized(this) {
        if(_daoModelNoteUser == null) {
          _daoModelNoteUser = new DaoModelNoteUser_Impl(this);
        }
        return _daoModelNoteUser;
      }
    }
  }

  // Returns _daoModelPost, constructing DaoModelPost_Impl with this database the first time.
  @Override
  public DaoModelPost getDaoModelPost() {
    if (_daoModelPost != null) {
      return _daoModelPost;
    } else {
      synchronized(this) {
        if(_daoModelPost == null) {
          _daoModelPost = new DaoModelPost_Impl(this);
        }
        return _daoModelPost;
      }
    }
  }

  // Lazily creates DaoModelPostUser_Impl and keeps it for the life of this object.
  @Override
  public DaoModelPostUser getDaoModelPostUser() {
    if (_daoModelPostUser != null) {
      return _daoModelPostUser;
    } else {
      synchronized(this) {
        if(_daoModelPostUser == null) {
          _daoModelPostUser = new DaoModelPostUser_Impl(this);
        }
        return _daoModelPostUser;
      }
    }
  }

  // Same pattern for DaoModelPostCategory.
  @Override
  public DaoModelPostCategory getDaoModelPostCategory() {
    if (_daoModelPostCategory != null) {
      return _daoModelPostCategory;
    } else {
      synchronized(this) {
        if(_daoModelPostCategory == null) {
          _daoModelPostCategory = new DaoModelPostCategory_Impl(this);
        }
        return _daoModelPostCategory;
      }
    }
  }

  // Builds DaoModelPostUpload_Impl on first use under this object's monitor.
  @Override
  public DaoModelPostUpload getDaoModelPostUpload() {
    if (_daoModelPostUpload != null) {
      return _daoModelPostUpload;
    } else {
      synchronized(this) {
        if(_daoModelPostUpload == null) {
          _daoModelPostUpload = new DaoModelPostUpload_Impl(this);
        }
        return _daoModelPostUpload;
      }
    }
  }

  // Returns the DaoModelCatPost, created once and then read through the volatile fast path.
  @Override
  public DaoModelCatPost getDaoModelCatPost() {
    if (_daoModelCatPost != null) {
      return _daoModelCatPost;
    } else {
      synchronized(this) {
        if(_daoModelCatPost == null) {
          _daoModelCatPost = new DaoModelCatPost_Impl(this);
        }
        return _daoModelCatPost;
      }
    }
  }

  // Lazily creates DaoModelCatPostLast_Impl.
  @Override
  public DaoModelCatPostLast getDaoModelCatPostLast() {
    if (_daoModelCatPostLast != null) {
      return _daoModelCatPostLast;
    } else {
      synchronized(this) {
        if(_daoModelCatPostLast == null) {
          _daoModelCatPostLast = new DaoModelCatPostLast_Impl(this);
        }
        return _daoModelCatPostLast;
      }
    }
  }

  // Same pattern for DaoModelCatPostLastCategory.
  @Override
  public DaoModelCatPostLastCategory getDaoModelCatPostLastCategory() {
    if (_daoModelCatPostLastCategory != null) {
      return _daoModelCatPostLastCategory;
    } else {
      synchronized(this) {
        if(_daoModelCatPostLastCategory == null) {
          _daoModelCatPostLastCategory = new DaoModelCatPostLastCategory_Impl(this);
        }
        return _daoModelCatPostLastCategory;
      }
    }
  }

  // Returns _daoModelCatPostLastUser, building it under the shared lock if still null.
  @Override
  public DaoModelCatPostLastUser getDaoModelCatPostLastUser() {
    if (_daoModelCatPostLastUser != null) {
      return _daoModelCatPostLastUser;
    } else {
      synchronized(this) {
        if(_daoModelCatPostLastUser == null) {
          _daoModelCatPostLastUser = new DaoModelCatPostLastUser_Impl(this);
        }
        return _daoModelCatPostLastUser;
      }
    }
  }

  // Lazily builds DaoModelSettingsLocal_Impl with this database.
  @Override
  public DaoModelSettingsLocal getDaoModelSettingsLocal() {
    if (_daoModelSettingsLocal != null) {
      return _daoModelSettingsLocal;
    } else {
      synchronized(this) {
        if(_daoModelSettingsLocal == null) {
          _daoModelSettingsLocal = new DaoModelSettingsLocal_Impl(this);
        }
        return _daoModelSettingsLocal;
      }
    }
  }

  // Same pattern for DaoModelPushSetting, one instance per database.
  @Override
  public DaoModelPushSetting getDaoModelPushSetting() {
    if (_daoModelPushSetting != null) {
      return _daoModelPushSetting;
    } else {
      synchronized(this) {
        if(_daoModelPushSetting == null) {
          _daoModelPushSetting = new DaoModelPushSetting_Impl(this);
        }
        return _daoModelPushSetting;
      }
    }
  }

  // Returns the DaoModelPushSettingItem, constructing it once.
  @Override
  public DaoModelPushSettingItem getDaoModelPushSettingItem() {
    if (_daoModelPushSettingItem != null) {
      return _daoModelPushSettingItem;
    } else {
      synchronized(this) {
        if(_daoModelPushSettingItem == null) {
          _daoModelPushSettingItem = new DaoModelPushSettingItem_Impl(this);
        }
        return _daoModelPushSettingItem;
      }
    }
  }

  // Lazily creates DaoModelDiscussionView_Impl; concurrent first calls still yield one object.
  @Override
  public DaoModelDiscussionView getDaoModelDiscussionView() {
    if (_daoModelDiscussionView != null) {
      return _daoModelDiscussionView;
    } else {
      synchronized(this) {
        if(_daoModelDiscussionView == null) {
          _daoModelDiscussionView = new DaoModelDiscussionView_Impl(this);
        }
        return _daoModelDiscussionView;
      }
    }
  }

  // Same pattern for DaoModelSpeaker.
  @Override
  public DaoModelSpeaker getDaoModelSpeaker() {
    if (_daoModelSpeaker != null) {
      return _daoModelSpeaker;
    } else {
      synchronized(this) {
        if(_daoModelSpeaker == null) {
          _daoModelSpeaker = new DaoModelSpeaker_Impl(this);
        }
        return _daoModelSpeaker;
      }
    }
  }

  // Returns _daoModelDiscussion, built on first request under the monitor.
  @Override
  public DaoModelDiscussion getDaoModelDiscussion() {
    if (_daoModelDiscussion != null) {
      return _daoModelDiscussion;
    } else {
      synchronized(this) {
        if(_daoModelDiscussion == null) {
          _daoModelDiscussion = new DaoModelDiscussion_Impl(this);
        }
        return _daoModelDiscussion;
      }
    }
  }

  // Lazily builds DaoModelCalendarAgenda_Impl, the last of the 65 DAOs, following the same
  // double-checked pattern as every getter above.
  @Override
  public DaoModelCalendarAgenda getDaoModelCalendarAgenda() {
    if (_daoModelCalendarAgenda != null) {
      return _daoModelCalendarAgenda;
    } else {
      synchronized(this) {
        if(_daoModelCalendarAgenda == null) {
          _daoModelCalendarAgenda = new DaoModelCalendarAgenda_Impl(this);
        }
        return _daoModelCalendarAgenda;
      }
    }
  }
}
