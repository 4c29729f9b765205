/*
 * Makes a Retrofit service whose requests follow a shared HostProvider. The endpoint asks the
 * provider for its host on every call, and the error handler advances the provider when a call
 * fails at the network level. A fresh OkHttp client is built for each service, with the config's
 * interceptors and dns.
 */
package com.prinolix.c.profile.server;

import com.prinolix.c.profile.ProfileManager;
import com.prinolix.c.profile.ProfileParamsConfig;
import com.prinolix.c.profile.utils.HostProvider;
import com.squareup.okhttp.OkHttpClient;

import retrofit.Endpoint;
import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;

/**
 * Builds the Retrofit services over OkHttp with the interceptors and dns of the config. Every
 * request goes to the current host of the HostProvider; a network error moves it to the next host
 * for the calls after it.
 */
class ServiceFactory {

    static <T> T createAPI(Class<T> clazz, final HostProvider hostProvider) {
        // If getParamsConfig() returns null, the next line throws a NullPointerException, so the
        // manager needs its config before a service is made.
        ProfileParamsConfig config = ProfileManager.getInstance().getParamsConfig();
        OkHttpClient client = new OkHttpClient();
        if (null != config.getInterceptor()) {
            client.interceptors().addAll(config.getInterceptor());
        }
        if (null != config.getDns()) {
            client.setDns(config.getDns());
        }

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(new Endpoint() {
                    @Override
                    public String getUrl() {
                        return hostProvider.host();
                    }

                    @Override
                    public String getName() {
                        return "profile";
                    }
                })
                .setClient(new OkClient(client))
                .setErrorHandler(new ErrorHandler() {
                    @Override
                    public Throwable handleError(RetrofitError cause) {
                        // Only NETWORK errors move the host; HTTP and conversion errors keep it.
                        // The failed call is not retried, and returning cause unchanged passes the
                        // same error to the caller's failure callback.
                        if (cause.getKind() == RetrofitError.Kind.NETWORK) {
                            hostProvider.next();
                        }
                        return cause;
                    }
                })
                .build();
        return restAdapter.create(clazz);
    }
}
