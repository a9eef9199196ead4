// Stand-in for EasyHttp (com.hjq.http): how parameters travel in a request body.
package com.hjq.http.model;

public enum BodyType {
    /** Form fields (application/x-www-form-urlencoded). */
    FORM,
    /** One JSON object (application/json). */
    JSON
}
