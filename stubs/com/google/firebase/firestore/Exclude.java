// Stand-in for Cloud Firestore's @Exclude (com.google.firebase.firestore), written for this project.
// A field or getter marked with it is left out when an object is stored, and not filled when read.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
