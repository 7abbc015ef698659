package com.mg.base.http.http.req;

import java.io.Serializable;

/**
 * Base of the request objects the engines build; each subclass's fields are the request's
 * parameters.
 */
public class BaseReq implements Serializable {
}
