/*
 * Declares no fields or methods; only its type is defined here.
 */
package com.tj.cn.baseframework.bus.process;

public class AssemblyTrack_right {
}
