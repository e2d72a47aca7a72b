// Stand-in for com.google.firebase.auth.FirebaseAuth, which no registry here serves: the app only
// declares a field of this type and calls none of its members.
package com.google.firebase.auth;

/**
 * Has no members, unlike the library class, which offers getInstance and sign-in methods.
 */
public abstract class FirebaseAuth {
}
