/*
 * Receives one request's outcome as a ProfileResult through success or fail.
 */
package com.prinolix.c.profile;

import com.prinolix.c.profile.bean.ProfileResult;

public interface RequestListener {
 void success(final ProfileResult t);

 void fail(final ProfileResult t);
}
