/*
 * Keeps one lazily created shared instance holding whether a rewarded video is playing.
 */
package com.selnevel.channel;

public class StateManager {
    private static StateManager instance ;
    public boolean isPlayVideo = false;


    public static StateManager getInstance(){
        if (instance == null){
            instance = new StateManager();
        }
        return instance ;
    }

}
