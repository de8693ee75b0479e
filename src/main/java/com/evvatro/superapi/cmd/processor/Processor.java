/*
 * Contract for command handlers: each one receives the parsed command bean and acts on it.
 */
package com.evvatro.superapi.cmd.processor;

import com.evvatro.superapi.cmd.CMDBean;

/**
 * Command processor interface
 */
public interface Processor {

    void processCMD(CMDBean cmdBean);

}
