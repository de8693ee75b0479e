/*
 * Empty marker interface; EditViewConfig implements it to tag edit configs.
 */
package com.evvatro.numlayoutlib.config.inter;

public interface IEdit
{
}
