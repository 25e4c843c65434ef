// Stand-in for Cloud Firestore's @IgnoreExtraProperties (com.google.firebase.firestore), written for
// this project. It marks a model class whose documents may hold fields the class does not have; the
// in-memory store ignores such fields for every class, so the mark only documents the intent.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
