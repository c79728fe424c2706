/*
 * Holds string constants, each set by passing a literal to StringDecryptor.decrypt. Interface
 * fields are implicitly public static final, but these initializers are method calls, so the
 * values are not compile-time constants and are not inlined into classes that use them. All of
 * them are computed together, in declaration order, the first time any one is read. An exception
 * in decrypt then surfaces as ExceptionInInitializerError, and every later access throws
 * NoClassDefFoundError.
 */
package com.pelvavik.plugin;

public interface StringConstants {
    /**
     * decrypt runs once per field during initialization, so each later read is a plain static
     * field load.
     */
    String constantA = StringDecryptor.decrypt("");

    String constantB = StringDecryptor.decrypt("");

    String constantC = StringDecryptor.decrypt("");

    String constantD = StringDecryptor.decrypt("");

    String constantE = StringDecryptor.decrypt("");

    String constantF = StringDecryptor.decrypt("");

    String constantG = StringDecryptor.decrypt("");

    String constantH = StringDecryptor.decrypt("");

    String constantI = StringDecryptor.decrypt("");

    String constantJ = StringDecryptor.decrypt("");

    String constantK = StringDecryptor.decrypt("");

    String constantL = StringDecryptor.decrypt("");

    String constantM = StringDecryptor.decrypt("");

    String constantN = StringDecryptor.decrypt("");

    String constantO = StringDecryptor.decrypt("");

    String constantP = StringDecryptor.decrypt("");

    String constantQ = StringDecryptor.decrypt("");

    String constantR = StringDecryptor.decrypt("");

    String constantS = StringDecryptor.decrypt("");

    String constantT = StringDecryptor.decrypt("");

    String constantU = StringDecryptor.decrypt("");

    String constantV = StringDecryptor.decrypt("");

    String constantW = StringDecryptor.decrypt("");

    String constantX = StringDecryptor.decrypt("");

    String constantY = StringDecryptor.decrypt("");

    String constantZ = StringDecryptor.decrypt("");

    /**
     * The field names follow letter order, not meaning. A value's role can only be learned from
     * the places that read it.
     */
    String constantCapA = StringDecryptor.decrypt("");

    String constantCapB = StringDecryptor.decrypt("");

    String constantCapC = StringDecryptor.decrypt("");

    String constantCapD = StringDecryptor.decrypt("");

    String constantCapE = StringDecryptor.decrypt("");

    String constantCapF = StringDecryptor.decrypt("");

    String constantCapG = StringDecryptor.decrypt("");

    String constantCapH = StringDecryptor.decrypt("");

    String constantCapI = StringDecryptor.decrypt("");

    String constantCapJ = StringDecryptor.decrypt("");

    String constantCapK = StringDecryptor.decrypt("");

    String constantCapL = StringDecryptor.decrypt("");

    String constantCapM = StringDecryptor.decrypt("");

    String constantCapN = StringDecryptor.decrypt("");

    String constantCapO = StringDecryptor.decrypt("");

    String constantCapP = StringDecryptor.decrypt("");

    String constantCapQ = StringDecryptor.decrypt("");

    String constantCapR = StringDecryptor.decrypt("");

    String constantCapS = StringDecryptor.decrypt("");

    String constantCapT = StringDecryptor.decrypt("");

    String constantCapU = StringDecryptor.decrypt("");

    String constantCapV = StringDecryptor.decrypt("");

    String constantCapW = StringDecryptor.decrypt("");

    String constantCapX = StringDecryptor.decrypt("");

    String constantCapY = StringDecryptor.decrypt("");

    String constantCapZ = StringDecryptor.decrypt("");

    /**
     * The 0-suffixed names continue the same sequence; like the rest, they are set at
     * initialization and cannot be changed afterwards.
     */
    String constantA0 = StringDecryptor.decrypt("");

    String constantB0 = StringDecryptor.decrypt("");

    String constantC0 = StringDecryptor.decrypt("");

    String constantD0 = StringDecryptor.decrypt("");

    String constantE0 = StringDecryptor.decrypt("");

    String constantF0 = StringDecryptor.decrypt("");

    String constantG0 = StringDecryptor.decrypt("");

    String constantH0 = StringDecryptor.decrypt("");

    String constantI0 = StringDecryptor.decrypt("");

    String constantJ0 = StringDecryptor.decrypt("");

    String constantK0 = StringDecryptor.decrypt("");

    String constantL0 = StringDecryptor.decrypt("");

    String constantM0 = StringDecryptor.decrypt("");

    String constantN0 = StringDecryptor.decrypt("");

    String constantO0 = StringDecryptor.decrypt("");

    String constantP0 = StringDecryptor.decrypt("");

    String constantQ0 = StringDecryptor.decrypt("");

    String constantR0 = StringDecryptor.decrypt("");

    String constantS0 = StringDecryptor.decrypt("");

    String constantT0 = StringDecryptor.decrypt("");

    String constantU0 = StringDecryptor.decrypt("");

    String constantV0 = StringDecryptor.decrypt("");

    String constantW0 = StringDecryptor.decrypt("");

    String constantX0 = StringDecryptor.decrypt("");

    String constantY0 = StringDecryptor.decrypt("");

    String constantZ0 = StringDecryptor.decrypt("");

    /**
     * Classes that implement this interface can use these names unqualified, and they share the
     * same values.
     */
    String constantCapA0 = StringDecryptor.decrypt("");

    String constantCapB0 = StringDecryptor.decrypt("");

    String constantCapC0 = StringDecryptor.decrypt("");

    String constantCapD0 = StringDecryptor.decrypt("");
}
