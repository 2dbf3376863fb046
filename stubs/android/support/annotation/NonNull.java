package android.support.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for support-annotations' NonNull, which no registry serves; it only marks a value.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
