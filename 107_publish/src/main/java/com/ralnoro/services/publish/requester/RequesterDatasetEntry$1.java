package com.ralnoro.services.publish.requester;
