package com.selrelor.tv.bean;

/**
 * One entry of the ranking row; no member of it is read yet.
 */
public class FindPaiHangBanModel {
}
