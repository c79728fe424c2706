/*
 * Kinds of view component; ComponentFactory.create maps each to a class, unmatched kinds to
 * TextComponent.
 */
package com.pelvavik.plugin;

/**
 * The components that ComponentFactory creates.
 */
public enum ComponentType {
    SplashComp,
    DialogComp,
    MediaComp,
    VideoControllerComp,
    TitleLearnMoreComp,
    DeveloperComp,
    CloseComp,
    LogoComp,
    TiltGuideComp,
    TouchProgressComp,
    TwistComp
}
