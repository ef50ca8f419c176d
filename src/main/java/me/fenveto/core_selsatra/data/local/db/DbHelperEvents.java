/*
 * Caches event data in Realm: full event views with their child rows, the event list, agenda
 * questions and per-event actions. Writes open a short-lived Realm, clear the rows they replace
 * and copy new data in within one transaction, so observers see either the old state or the new
 * one. Reads are Flowables on realmMainThread that re-query on each change and emit detached
 * copies. They must be subscribed on the thread that built this helper.
 */
package me.fenveto.core_selsatra.data.local.db;

import com.selsatra.autogen.annotations.AutoInjectAppComponent;
import com.selsatra.autogen.annotations.AutoInjectProvide;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import me.fenveto.core_selsatra.data.local.models.common.ModelViewSurvey;
import me.fenveto.core_selsatra.data.local.models.common.RatingCommon;
import me.fenveto.core_selsatra.data.local.models.common.ViewSurveyAnswer;
import me.fenveto.core_selsatra.data.local.models.common.ViewSurveyUser;
import me.fenveto.core_selsatra.data.local.models.events.eventAgenda.EventAgendaQuestion;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventView;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventViewAction;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventViewCategory;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventViewPartnersGroup;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventViewPartnersGroupPartner;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventViewTags;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventViewTimeZone;
import me.fenveto.core_selsatra.data.local.models.events.eventView.EventViewTrack;
import me.fenveto.core_selsatra.data.local.models.events.events.Event;
import me.fenveto.core_selsatra.data.local.models.events.events.EventPartnersGroup;
import me.fenveto.core_selsatra.kotlin.App;

@AutoInjectAppComponent
@AutoInjectProvide
public class DbHelperEvents {
    /**
     * Shared by all read methods; it is opened on the constructing thread and bound to that
     * thread.
     */
    private final Realm realmMainThread = Realm.getDefaultInstance();
    //Dagger(Dependency Injection): Nạp các lớp được đánh dấu @Inject vào biến tương ứng
    public DbHelperEvents() {
        App.getAppComponent().inject(this);
    }

    /**
     * Emits a detached copy of the event view for id on every Realm change. When none is stored, a
     * new EventView stands in and is dropped by the filter as long as its eventId is null, so
     * subscribers see nothing until a view is saved.
     */
    public Flowable<EventView> getEventViewDb(String id) {
        return realmMainThread.asFlowable()
                .map(realm -> {
                    EventView eventView = realm.where(EventView.class).equalTo("eventId", id).findFirst();
                    return eventView == null? new EventView() : eventView;
                })
                .filter(eventView -> (eventView.getEventId() != null))
                .map(realmMainThread::copyFromRealm);
    }

    public void saveEventViewDb(EventView eventView) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                EventView realmEventView = realm1.where(EventView.class)
                        .equalTo("eventId", eventView.getEventId()).findFirst();
                // Child rows are found by their eventId field, so each child type is deleted by
                // query before the view itself. Without this step, a resave would keep the old
                // actions, tags, tracks and the rest beside the new ones.
                if (realmEventView != null){
                    realm1.where(EventViewAction.class).equalTo("eventId", realmEventView.getEventId())
                            .findAll().deleteAllFromRealm();
                    realm1.where(EventViewCategory.class).equalTo("eventId", realmEventView.getEventId())
                            .findAll().deleteAllFromRealm();
                    realm1.where(EventViewPartnersGroup.class).equalTo("eventId", realmEventView.getEventId())
                            .findAll().deleteAllFromRealm();
                    realm1.where(EventViewPartnersGroupPartner.class).equalTo("eventId", realmEventView.getEventId())
                            .findAll().deleteAllFromRealm();
                    realm1.where(EventViewTags.class).equalTo("eventId", realmEventView.getEventId())
                            .findAll().deleteAllFromRealm();
                    realm1.where(EventViewTrack.class).equalTo("eventId", realmEventView.getEventId())
                            .findAll().deleteAllFromRealm();
                    realm1.where(EventViewTimeZone.class).equalTo("eventId", realmEventView.getEventId())
                            .findAll().deleteAllFromRealm();
                    // Ratings and survey rows are matched on both id and type, so only rows with
                    // this id and type 1 are removed. Rows with the same id but another type stay.
                    realm1.where(RatingCommon.class).equalTo("id", realmEventView.getEventId())
                            .equalTo("type", 1).findAll().deleteAllFromRealm();
                    realm1.where(ModelViewSurvey.class).equalTo("id", realmEventView.getEventId())
                            .equalTo("type", 1).findAll().deleteAllFromRealm();
                    realm1.where(ViewSurveyAnswer.class).equalTo("id", realmEventView.getEventId())
                            .equalTo("type", 1).findAll().deleteAllFromRealm();
                    realm1.where(ViewSurveyUser.class).equalTo("id", realmEventView.getEventId())
                            .equalTo("type", 1).findAll().deleteAllFromRealm();
                    realmEventView.deleteFromRealm();
                }
                // Runs for new and existing event ids alike, so a first save is a plain insert.
                realm1.copyToRealmOrUpdate(eventView);
            });
        }
    }

    /**
     * Replaces the entire Event table with eventList, not only the events it contains. Every
     * stored event and its nested time zone, partner groups, partners, tags and category are
     * deleted first. Partners inside each group go before the groups, since deleting the group
     * list first would lose the path to them.
     */
    public void saveEventsDb(List<Event> eventList) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                RealmResults<Event> eventResult = realm1.where(Event.class).findAll();
                for (Event event : eventResult) {
                    if (event.getEventTimeZone() != null) event.getEventTimeZone().deleteFromRealm();
                    if (event.getPartners() != null) {
                        for (EventPartnersGroup partner : event.getPartners()) {
                            if (partner.getPartners() != null) partner.getPartners().deleteAllFromRealm();
                        }
                        event.getPartners().deleteAllFromRealm();
                    }
                    if (event.getTags() != null) event.getTags().deleteAllFromRealm();
                    if (event.getCategory() != null) event.getCategory().deleteFromRealm();
                }
                // The bulk delete comes after the loop, because the loop still reads each event's
                // links.
                eventResult.deleteAllFromRealm();
                realm1.copyToRealmOrUpdate(eventList);
            });
        }
    }

    /* <<inner>> question event agenda */
    public Flowable<List<EventAgendaQuestion>> getEventAgendaQuestionDb() {
        // findAllAsync first emits results that are not yet loaded, so the filter drops them. Each
        // loaded result is then copied out as a plain list.
        return realmMainThread.where(EventAgendaQuestion.class).findAllAsync().asFlowable()
                .filter(RealmResults::isLoaded).concatMap(Flowable::just)
                .map(realmMainThread::copyFromRealm);
    }

    /**
     * Clearing and inserting in one transaction means listeners fire once, after commit, and never
     * see an empty table in between.
     */
    public void saveEventAgendaQuestionDb(List<EventAgendaQuestion> list) {
        //Cú pháp try-with-resources được sử dụng để mở và đóng đối tượng Realm.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                realm1.where(EventAgendaQuestion.class).findAll().deleteAllFromRealm();
                realm1.copyToRealmOrUpdate(list);
            });
        }
    }

    /* <<inner>> action event view */
    public Flowable<List<EventViewAction>> getEventViewActionsDb(String eventId) {
        // Returns actions for eventId in ascending order, using the same async-load filter and
        // copy step as the agenda questions.
        return realmMainThread.where(EventViewAction.class)
                .equalTo("eventId", eventId)
                .sort("order", Sort.ASCENDING)
                .findAllAsync().asFlowable()
                .filter(RealmResults::isLoaded).concatMap(Flowable::just)
                .map(realmMainThread::copyFromRealm);
    }
}
