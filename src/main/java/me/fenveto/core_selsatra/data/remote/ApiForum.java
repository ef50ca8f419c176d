/*
 * Retrofit call that fetches one forum post by id, with the id placed into the path, and emits its
 * parsed body once as a Single.
 */
package me.fenveto.core_selsatra.data.remote;

import io.reactivex.Single;
import me.fenveto.core_selsatra.data.remote.models.forum.ForumPostResponse;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Server calls of the forum.
 */
public interface ApiForum {
    @GET("forum/posts/{id}")
    Single<ForumPostResponse> getViewPost(@Path("id") String id);
}
