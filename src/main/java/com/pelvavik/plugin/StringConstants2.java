/*
 * Declares string constants whose values are computed by StringDecryptor.decrypt. The fields are
 * implicitly public static final but are not compile-time constants. Each reference therefore
 * reads the field at run time, and the first reference triggers initialization, which runs the
 * initializers in declaration order. TEXT_44 is filled by the static helper decodeAfterSkip, which
 * is declared among the fields and calls decrypt twice.
 */
package com.pelvavik.plugin;

/**
 * 字符串常量接口2
 * 所有常量在类初始化时经 StringDecryptor 解码得到
 */
public interface StringConstants2 {
    /**
     * Each initializer runs once per class loader. An exception thrown by decrypt during
     * initialization surfaces as ExceptionInInitializerError on first use, and later uses of the
     * interface then fail with NoClassDefFoundError.
     */
    String TEXT_01 = StringDecryptor.decrypt("");
    String TEXT_02 = StringDecryptor.decrypt("");
    String TEXT_03 = StringDecryptor.decrypt("");
    String TEXT_04 = StringDecryptor.decrypt("");
    String TEXT_05 = StringDecryptor.decrypt("");
    String TEXT_06 = StringDecryptor.decrypt("");
    String TEXT_07 = StringDecryptor.decrypt("");
    String TEXT_08 = StringDecryptor.decrypt("");
    String TEXT_09 = StringDecryptor.decrypt("");
    String TEXT_10 = StringDecryptor.decrypt("");
    String TEXT_11 = StringDecryptor.decrypt("");
    String TEXT_12 = StringDecryptor.decrypt("");
    String TEXT_13 = StringDecryptor.decrypt("");
    String TEXT_14 = StringDecryptor.decrypt("");
    String TEXT_15 = StringDecryptor.decrypt("");
    String TEXT_16 = StringDecryptor.decrypt("");
    String TEXT_17 = StringDecryptor.decrypt("");
    String TEXT_18 = StringDecryptor.decrypt("");
    String TEXT_19 = StringDecryptor.decrypt("");
    String TEXT_20 = StringDecryptor.decrypt("");
    String TEXT_21 = StringDecryptor.decrypt("");
    String TEXT_22 = StringDecryptor.decrypt("");
    String TEXT_23 = StringDecryptor.decrypt("");
    String TEXT_24 = StringDecryptor.decrypt("");
    String TEXT_25 = StringDecryptor.decrypt("");
    String TEXT_26 = StringDecryptor.decrypt("");
    String TEXT_27 = StringDecryptor.decrypt("");
    String TEXT_28 = StringDecryptor.decrypt("");
    String TEXT_29 = StringDecryptor.decrypt("");
    String TEXT_30 = StringDecryptor.decrypt("");
    String TEXT_31 = StringDecryptor.decrypt("");
    String TEXT_32 = StringDecryptor.decrypt("");
    String TEXT_33 = StringDecryptor.decrypt("");
    String TEXT_34 = StringDecryptor.decrypt("");
    String TEXT_35 = StringDecryptor.decrypt("");
    String TEXT_36 = StringDecryptor.decrypt("");
    String TEXT_37 = StringDecryptor.decrypt("");
    String TEXT_38 = StringDecryptor.decrypt("");
    String TEXT_39 = StringDecryptor.decrypt("");
    String TEXT_40 = StringDecryptor.decrypt("");
    String TEXT_41 = StringDecryptor.decrypt("");
    String TEXT_42 = StringDecryptor.decrypt("");
    String TEXT_43 = StringDecryptor.decrypt("");
    /**
     * Only this field makes two decrypt calls, and it keeps the second result. In total, decrypt
     * runs 90 times during initialization: 43 calls before this field, 2 here and 45 after.
     */
    String TEXT_44 = decodeAfterSkip();

    /**
     * 先解码一次（结果不用），再返回第二次解码的结果
     */
    static String decodeAfterSkip() {
        // The first call's result is discarded, but the call itself still runs before the second.
        // Static interface methods are implicitly public.
        StringDecryptor.decrypt("");
        return StringDecryptor.decrypt("");
    }

    /**
     * Initialization resumes here after decodeAfterSkip returns. Where the method is declared
     * among the fields has no effect on order; only the field declarations set it.
     */
    String TEXT_45 = StringDecryptor.decrypt("");
    String TEXT_46 = StringDecryptor.decrypt("");
    String TEXT_47 = StringDecryptor.decrypt("");
    String TEXT_48 = StringDecryptor.decrypt("");
    String TEXT_49 = StringDecryptor.decrypt("");
    String TEXT_50 = StringDecryptor.decrypt("");
    String TEXT_51 = StringDecryptor.decrypt("");
    String TEXT_52 = StringDecryptor.decrypt("");
    String TEXT_53 = StringDecryptor.decrypt("");
    String TEXT_54 = StringDecryptor.decrypt("");
    String TEXT_55 = StringDecryptor.decrypt("");
    String TEXT_56 = StringDecryptor.decrypt("");
    String TEXT_57 = StringDecryptor.decrypt("");
    String TEXT_58 = StringDecryptor.decrypt("");
    String TEXT_59 = StringDecryptor.decrypt("");
    String TEXT_60 = StringDecryptor.decrypt("");
    String TEXT_61 = StringDecryptor.decrypt("");
    String TEXT_62 = StringDecryptor.decrypt("");
    String TEXT_63 = StringDecryptor.decrypt("");
    String TEXT_64 = StringDecryptor.decrypt("");
    String TEXT_65 = StringDecryptor.decrypt("");
    String TEXT_66 = StringDecryptor.decrypt("");
    String TEXT_67 = StringDecryptor.decrypt("");
    String TEXT_68 = StringDecryptor.decrypt("");
    String TEXT_69 = StringDecryptor.decrypt("");
    String TEXT_70 = StringDecryptor.decrypt("");
    String TEXT_71 = StringDecryptor.decrypt("");
    String TEXT_72 = StringDecryptor.decrypt("");
    String TEXT_73 = StringDecryptor.decrypt("");
    String TEXT_74 = StringDecryptor.decrypt("");
    String TEXT_75 = StringDecryptor.decrypt("");
    String TEXT_76 = StringDecryptor.decrypt("");
    String TEXT_77 = StringDecryptor.decrypt("");
    String TEXT_78 = StringDecryptor.decrypt("");
    String TEXT_79 = StringDecryptor.decrypt("");
    String TEXT_80 = StringDecryptor.decrypt("");
    String TEXT_81 = StringDecryptor.decrypt("");
    String TEXT_82 = StringDecryptor.decrypt("");
    String TEXT_83 = StringDecryptor.decrypt("");
    String TEXT_84 = StringDecryptor.decrypt("");
    String TEXT_85 = StringDecryptor.decrypt("");
    String TEXT_86 = StringDecryptor.decrypt("");
    String TEXT_87 = StringDecryptor.decrypt("");
    String TEXT_88 = StringDecryptor.decrypt("");
    String TEXT_89 = StringDecryptor.decrypt("");
}
