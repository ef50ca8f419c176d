/*
 * Builds one Retrofit client for the app's server and holds the API objects made from it, plus a
 * local Cache, for callers to fetch by getter. The server address is read from the settings
 * preferences, with the packaged string as fallback. Every request passes through an interceptor
 * that adds the stored login's token when there is one. As a singleton, these objects are built
 * once and shared.
 */
package me.fenveto.core_selsatra.data;

import android.content.Context;

import com.google.gson.Gson;
import com.selsatra.gen_models.ModelCacheSecurityStoreKt;

import javax.inject.Inject;
import javax.inject.Singleton;

import me.fenveto.core_selsatra.R;
import me.fenveto.core_selsatra.data.local.Cache;
import me.fenveto.core_selsatra.data.remote.ApiChatOld;
import me.fenveto.core_selsatra.data.remote.ApiCommon;
import me.fenveto.core_selsatra.data.remote.ApiCommonOld;
import me.fenveto.core_selsatra.kotlin.chat.data.ApiChat;
import me.fenveto.core_selsatra.data.remote.ApiEventsOld;
import me.fenveto.core_selsatra.data.remote.ApiForum;
import me.fenveto.core_selsatra.data.remote.ApiNews;
import me.fenveto.core_selsatra.kotlin.events.data.ApiEvents;
import me.fenveto.core_selsatra.kotlin.common.data.ModelCacheSecurity;
import me.fenveto.core_selsatra.kotlin.members.data.ApiMembers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The presenters' way to the app's server and local caches.
 */
@Singleton
public class DataManager {
    private final ApiCommon common;
    private final ApiChatOld chatOld;
    private final ApiMembers members;
    private final Cache cache = new Cache();
    private final ApiChat chat;
    private final ApiEventsOld eventsOld;
    private final ApiCommonOld commonOld;
    private final ApiEvents events;
    private final ApiNews news;
    private final ApiForum forum;

    @Inject
    public DataManager(Context context) {
        // The server address is a setting, so tests and builds can point it elsewhere.
        String serverUrl = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("server_url", context.getString(R.string.server_url));
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The token is read per request, so a login made later is picked up.
                    ModelCacheSecurity login = ModelCacheSecurityStoreKt.findFirst(ModelCacheSecurity.Companion);
                    Request request = chain.request();
                    // With no stored login the request goes out unchanged, with no Authorization
                    // header; header() replaces any such header the call already set.
                    if (login != null) {
                        request = request.newBuilder()
                                .header("Authorization", "Bearer " + login.getToken())
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // The base URL must be a valid absolute URL ending in a slash, or Retrofit's builder
        // throws here and no DataManager can be made.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(serverUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                // Calls run on OkHttp's threads, so one subscribed with no scheduler leaves the main thread free
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
        // Interfaces become Retrofit proxies via create(); ApiChatOld, ApiChat and ApiEvents are
        // instead given the Retrofit to build their own.
        common = retrofit.create(ApiCommon.class);
        chatOld = new ApiChatOld(retrofit);
        members = retrofit.create(ApiMembers.class);
        chat = new ApiChat(retrofit);
        eventsOld = retrofit.create(ApiEventsOld.class);
        commonOld = retrofit.create(ApiCommonOld.class);
        events = new ApiEvents(retrofit);
        news = retrofit.create(ApiNews.class);
        forum = retrofit.create(ApiForum.class);
    }

    /**
     * The getters only hand out the objects made in the constructor; none of them makes a new one.
     */
    public ApiCommon getCommon() {
        return common;
    }

    public ApiChatOld getChatOld() {
        return chatOld;
    }

    public ApiMembers getMembers() {
        return members;
    }

    public ApiCommonOld getCommonOld() {
        return commonOld;
    }

    public ApiEventsOld getEventsOld() {
        return eventsOld;
    }

    public ApiEvents getEvents() {
        return events;
    }

    /**
     * The same Cache for the whole lifetime, made with the field rather than from Retrofit.
     */
    public Cache getCache() {
        return cache;
    }

    public ApiChat getChat() {
        return chat;
    }

    public ApiNews getNews() {
        return news;
    }

    public ApiForum getForum() {
        return forum;
    }
}
