package com.at.trans;

/** Named as a field type by the other modules; this part of the app has no members of it. */
public class translationhistory {
}
