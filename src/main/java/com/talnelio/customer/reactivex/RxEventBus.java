/*
 * Gives the app one shared hub for passing booleans, strings, arbitrary objects and string maps
 * between components, using four separate RxJava PublishSubjects. Each send method pushes a value
 * into its subject, and the matching get method returns that subject as an Observable for
 * subscribers. A PublishSubject replays nothing, so a subscriber only sees values sent after it
 * subscribed.
 */
package com.talnelio.customer.reactivex;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

public class RxEventBus {
    private static RxEventBus instance;

    private final PublishSubject<Boolean> boolean_bus = PublishSubject.create();
    private final PublishSubject<String> string_bus = PublishSubject.create();
    private PublishSubject<Object> object_bus = PublishSubject.create();
    private final PublishSubject<HashMap<String, String>> map_bus = PublishSubject.create();

    public static RxEventBus getInstance() {
        // Created on the first call and returned as the same object afterwards, so all callers
        // share one set of subjects.
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    //boolean
    public void sendClickListener(boolean item) {
        boolean_bus.onNext(item);
    }

    public Observable<Boolean> getClickListener() {
        return boolean_bus;
    }

    //String
    public void sendStringListener(String item) {
        string_bus.onNext(item);
    }

    public Observable<String> getStringListener() {
        return string_bus;
    }

    //Object
    public void sendBusObject(Object object) {
        object_bus.onNext(object);
    }

    public Observable<Object> getBusObject() {
        return object_bus;
    }

    //HashMap
    public void setBusHashMap(HashMap<String, String> object) {
        map_bus.onNext(object);
    }

    public Observable<HashMap<String, String>> getBusHashMap() {
        return map_bus;
    }

}
