/*
 * Marker type that Scheduler dispatches on by runtime class; it declares no methods.
 */
package com.dalbevik.eduos.fsc.cmd;

public interface ICommand {
}
