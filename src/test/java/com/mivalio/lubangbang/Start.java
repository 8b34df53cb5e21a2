package com.mivalio.lubangbang;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The app's start outside an Android device: runs StartScreen in Robolectric, which starts the
 * server stand-in, launches the launcher activity, prints what it shows and saves a screenshot.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
