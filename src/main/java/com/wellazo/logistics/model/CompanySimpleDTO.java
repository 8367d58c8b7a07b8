package com.wellazo.logistics.model;

import java.io.Serializable;

/**
 * Referenced only as a member type of other beans; no member is read.
 */
public class CompanySimpleDTO implements Serializable {
}
