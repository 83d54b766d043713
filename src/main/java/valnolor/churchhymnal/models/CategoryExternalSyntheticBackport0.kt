package valnolor.churchhymnal.models
