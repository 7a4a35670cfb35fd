-- The logged-on users, one row a ticket-granting ticket (JdbcUserTicketDao).
create table SAS_USER_X_TICKET (TICKET_ID varchar(256) not null, USER_ID varchar(256) not null, CREATION_DTTM bigint not null, PERSON varchar(256));
