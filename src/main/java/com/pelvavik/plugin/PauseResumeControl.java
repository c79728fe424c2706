package com.pelvavik.plugin;

public interface PauseResumeControl {
   void pause();

   void resume();
}
