/*
 * Retrofit call that fetches one news item by id, with the id placed into the path, and emits its
 * parsed body once as a Single.
 */
package me.fenveto.core_selsatra.data.remote;

import io.reactivex.Single;
import me.fenveto.core_selsatra.data.remote.models.news.NewsResponse;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Server calls of the news.
 */
public interface ApiNews {
    @GET("news/{id}")
    Single<NewsResponse> getViewNews(@Path("id") String id);
}
