/*
 * Empty serializable type with no fields or methods of its own.
 */
package com.zd.windinfo.lets.palyclient.bean;

import java.io.Serializable;

public class Params implements Serializable{
}
