/*
 * Stand-in, not the real class: the Any class of another ORB, which no package registry serves.
 * It exists only so that the helpers' branch for that ORB compiles; it declares nothing of its
 * own, since org.omg.CORBA.Any already has insert_Streamable and extract_Streamable. Nothing
 * creates one, so on JacORB every helper takes its plain-Any branch.
 */
package org.openorb.CORBA;

public abstract class Any extends org.omg.CORBA.Any {
}
